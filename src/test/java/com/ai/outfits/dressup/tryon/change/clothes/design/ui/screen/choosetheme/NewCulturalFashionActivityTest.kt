/*
 * Tests NewCulturalFashionActivity against the backend started by TestBackend.start. The tradition
 * list shows three cards, and Next refuses with a toast until one is picked. Picking one leads to
 * MainActivity with fromIntro set. A card recycled before its image URLs resolve keeps no Glide
 * request. Each test starts the backend itself, sends a CONNECTIVITY_CHANGE broadcast and idles
 * the main looper before reading the list.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.TestBackend
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.home.MainActivity
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewCulturalFashionActivityTest {

    @Test
    fun pickedTraditionThenNextOpensHome() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(NewCulturalFashionActivity::class.java).setup().get()
        // The broadcast is queued, and the idle below delivers it before the list is read.
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rcvTradition)
        assertEquals(3, list.adapter!!.itemCount)
        // Manual measure and layout, so the RecyclerView creates a holder for position 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // Idles again so work posted while binding the first card runs before its progress view is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The storage stand-in resolved the card's image path to a URL on the backend stand-in.
        assertEquals(View.GONE, first.findViewById<View>(R.id.layoutProgress).visibility)

        val next = activity.findViewById<View>(R.id.btnNext)
        next.performClick()
        assertEquals(app.getString(R.string.pls_select_traditon_outfit), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        first.performClick()
        next.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The extra must be true. The false default would fail the check if the extra were
        // missing.
        assertTrue(started.getBooleanExtra("fromIntro", false))
    }

    @Test
    fun aCardRecycledBeforeItsImagesArriveGetsNoImageOfItsOldItem() {
        TestBackend.start()
        val activity = Robolectric.buildActivity(NewCulturalFashionActivity::class.java).setup().get()
        activity.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rcvTradition)
        val adapter = list.adapter as TraditionAdapter
        // Creates and binds a holder by hand, outside any layout, so it can be put in the pool
        // while the bind's URL lookups are still pending.
        val card = adapter.createViewHolder(list, 0) as TraditionAdapter.ViewHolder
        adapter.bindViewHolder(card, 0)
        // Scrolled away and recycled for another item before the first item's URLs resolve.
        list.recycledViewPool.putRecycledView(card)
        // Lets the pending lookups finish after the holder has been recycled.
        shadowOf(Looper.getMainLooper()).idle()

        // DrawableImageViewTarget.request reads the request Glide tagged on the view, so null
        // means no load is left on either image view.
        assertNull(DrawableImageViewTarget(card.binding.itemContent).request)
        assertNull(DrawableImageViewTarget(card.binding.imageTradition).request)
    }
}
