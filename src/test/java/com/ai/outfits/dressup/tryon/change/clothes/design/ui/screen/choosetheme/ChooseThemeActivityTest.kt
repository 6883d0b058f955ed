/*
 * Checks ChooseThemeActivity's gate. Next refuses with a toast until a category is picked, the
 * male tab shows its list and hides the female one, and picking the first male item lets Next open
 * NewCulturalFashionActivity.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseThemeActivityTest {

    @Test
    fun maleTabPickThenNextOpensTraditionScreen() {
        val activity = Robolectric.buildActivity(ChooseThemeActivity::class.java).setup().get()
        // Runs any work setup posted to the main looper before the first click.
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.findViewById<View>(R.id.btnNext)
        next.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_select_category),
            ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.btnMale).performClick()
        val male = activity.findViewById<RecyclerView>(R.id.rcv_itemMale)
        assertEquals(View.VISIBLE, male.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rcv_itemfemale).visibility)
        // Robolectric lays out nothing on its own. measure with zero (unspecified) specs, then a
        // 1080x2000 layout, creates the view holder for position 0 so it can be tapped.
        male.measure(0, 0)
        male.layout(0, 0, 1080, 2000)
        male.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        next.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NewCulturalFashionActivity::class.java.name, started.component!!.className)
    }
}
