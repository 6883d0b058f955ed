/*
 * Robolectric tests that call AdsManager where no ad ends up shown. The cases are an interstitial
 * requested while its load is still running, a held interstitial whose display fails (with and
 * without the activity pausing), and a native slot that never fills. Each test moves the main
 * looper's clock on, then checks that the close callback ran, that the latest dialog is closed, or
 * that the container is hidden.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.admob.max.dktlibrary.utils.InterHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.NoFillNetwork
import com.applovin.mediation.ads.MaxInterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The ad network never fills: every ad call must still carry the screen's flow on. */
@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    /**
     * A bare activity, used only as the target whose start the first test looks for.
     */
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
        /**
         * Moving the looper clock on 2 s lets AdsManager's delayed posts run before the asserts.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(NextActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        /**
         * AdsManager.click must be back to false once the flow has carried on.
         */
        assertFalse(AdsManager.click)
    }

    /** An interstitial that is held ready but then fails to display, as the SDK can report. */
    class ReadyAd(activity: Activity) : MaxInterstitialAd("ready", activity) {
        /**
         * setListener must come before showAd, or the !! in showAd throws.
         */
        private var adListener: MaxAdListener? = null
        /**
         * Reporting ready makes AdsManager go straight to showing this ad rather than loading one.
         */
        override fun isReady() = true
        override fun setListener(listener: MaxAdListener?) { adListener = listener }
        override fun showAd() {
            // The failure is reported at once, on the caller's thread, as a
            // FULLSCREEN_AD_NOT_READY error. The MaxAd fills only the members the interface needs.
            adListener!!.onAdDisplayFailed(object : MaxAd {
                override fun getFormat(): MaxAdFormat? = null
                override fun getAdUnitId() = "ready"
                override fun getNetworkName() = ""
                override fun getPlacement() = ""
                override fun getRevenue() = 0.0
            }, NoFillNetwork.error(MaxErrorCode.FULLSCREEN_AD_NOT_READY, "display failed"))
        }
    }

    /**
     * Wraps ReadyAd in an InterHolder under unit id "ready", so showAdInter finds an ad already
     * held. The last argument is false here, where the first test passes true.
     */
    private fun showReadyAd(activity: AppCompatActivity, onClosed: () -> Unit) =
        AdsManager.showAdInter(activity, InterHolder("ready").apply { inter = ReadyAd(activity) },
            object : AdsManager.AdListener {
                override fun onAdClosed() = onClosed()
            }, false)

    @Test
    fun heldInterstitialThatFailsToDisplayClosesTheLoadingDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var closed = false
        showReadyAd(activity) { closed = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(closed)
        // getLatestDialog must find a dialog opened during the show; that dialog has to be closed
        // again after the display failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun leavingTheScreenWhileTheHeldInterstitialWaitsStillCarriesTheFlowOn() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        var closed = false
        showReadyAd(controller.get()) { closed = true }
        // 100 ms lets the show begin. pause then stands for the user leaving the screen before the
        // 2 s run, and onAdClosed must still follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(closed)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun nativeSlotThatNeverFillsHidesItsContainer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)

        AdsManager.loadAndShowNative(activity, container, AdsManager.NATIVE_CUSTOM_AREA, true, AdsManager.hideTestAds)
        // idle runs only tasks due now, without moving the clock, so the container must be hidden
        // with no delayed step.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, container.visibility)
    }
}
