/*
 * Walks the onboarding pager of IntroActivity. next finds the current page's fragment by
 * ViewPager2's "f<position>" tag, clicks its btnNext, then advances the clock one second so the
 * page change and any delayed work complete. The test expects a notification permission request at
 * start and three pages, and it expects Back to move one page back. It also expects Next on the
 * last page, and only there, to open ChooseThemeActivity.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.onboarding

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.ui.screen.choosetheme.ChooseThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private fun next(activity: IntroActivity) {
        val pager = activity.findViewById<ViewPager2>(R.id.viewPage)
        // FragmentStateAdapter tags each fragment "f" plus its item id, which equals the position
        // unless getItemId is overridden; the !! fails the test if that page's fragment is not
        // attached.
        activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
            .requireView().findViewById<View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun nextTurnsThePagesAndTheLastOpensChooseTheme() {
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPage)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.POST_NOTIFICATIONS))
        // Reading the queued intent removes it, so later nextStartedActivity checks see only
        // screen navigation.
        shadowOf(activity).nextStartedActivity // the permission prompt
        assertEquals(3, pager.adapter!!.itemCount)

        next(activity)
        next(activity)
        assertEquals(2, pager.currentItem)
        // Back on the third page (index 2) stays in the pager and steps back to index 1.
        activity.onBackPressed()
        assertEquals(1, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        next(activity)
        // Next from index 1 only turns to index 2, so nothing has been started yet; the following
        // click on the last page launches.
        assertNull(shadowOf(activity).nextStartedActivity)
        next(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChooseThemeActivity::class.java.name, started.component!!.className)
    }
}
