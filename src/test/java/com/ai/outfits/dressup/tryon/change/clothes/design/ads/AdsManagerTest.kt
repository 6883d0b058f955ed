package com.ai.outfits.dressup.tryon.change.clothes.design.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ad network never fills: every ad call must still carry the screen's flow on. */
@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    class NextActivity : Activity()

    @Test
    fun interstitialThatNeverFillsEndsInOnAdClosedAndTheNextScreenOpens() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Preloaded as LanguageActivity does, then shown while the load is still in flight.
        AdsManager.loadInter(activity, AdsManager.INTER_INTRO)
        AdsManager.showAdInter(activity, AdsManager.INTER_INTRO, object : AdsManager.AdListener {
            override fun onAdClosed() {
                activity.startActivity(Intent(activity, NextActivity::class.java))
            }
        }, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(NextActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(AdsManager.click)
    }

    @Test
    fun nativeSlotThatNeverFillsHidesItsContainer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        AdsManager.loadAndShowNative(activity, container, AdsManager.NATIVE_CUSTOM_AREA, true, AdsManager.hideTestAds)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, container.visibility)
    }
}
