/*
 * Shows a held interstitial after a loading-dialog pause. Just before showAd, it sets a listener
 * on the ad so that this show's events reach the callback and the shared flags. This listener
 * differs from InterstitialAdListener in three ways. It turns app-resume off while the ad is
 * displayed. It does not dismiss the dialog on hide, because that already happened on display. It
 * dismisses the dialog on load failure. The caller must invoke it from a coroutine, because the
 * pause uses delay.
 */
package com.admob.max.dktlibrary

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.utils.InterHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the loading dialog up for dialogShowTime ms. It then shows the held ad only if the
 * activity is still resumed; otherwise it closes the dialog and tells the caller the ad closed.
 */
internal suspend fun showInterstitialAfterDelay(
    activity: AppCompatActivity,
    dialogShowTime: Long,
    interHolder: InterHolder,
    callback: InterstititialCallbackNew
) {
    // show dialog loading
    ApplovinUtil.dialogLoading(activity)
    // For example, dialogShowTime 800 keeps the dialog up for at least 800 ms before the lifecycle
    // check.
    delay(dialogShowTime)
    // Checked after the delay, because the user may have left the activity during the pause.
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        Log.d(ApplovinUtil.TAG, "onInterstitialAdReady")
        // If interHolder.inter is null, this call and showAd both do nothing, so no callback fires
        // and the dialog stays up.
        interHolder.inter?.setListener(object : MaxAdListener {
            override fun onAdClicked(ad: MaxAd) {
                ApplovinUtil.clickAds = true
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                ApplovinUtil.dismissAdDialog()
                if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
                    .isAppResumeEnabled = true
                callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
            }

            override fun onAdDisplayed(ad: MaxAd) {
                ApplovinUtil.dismissAdDialog()
                // Paired with onAdHidden, which sets it back to true once the ad closes.
                if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
                    .isAppResumeEnabled = false
                callback.onInterstitialShowSucceed()
                ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
                ApplovinUtil.isInterstitialAdShowing = true
            }

            // No dismissAdDialog here, because onAdDisplayed has already closed the dialog.
            override fun onAdHidden(ad: MaxAd) {
                if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
                    .isAppResumeEnabled = true
                interHolder.inter = null
                callback.onInterstitialClosed()
                ApplovinUtil.isInterstitialAdShowing = false
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                ApplovinUtil.dismissAdDialog()
                ApplovinUtil.loadInterstitialFailed = true
                if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
                    .isAppResumeEnabled = true
                interHolder.inter = null
                callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
            }

            override fun onAdLoaded(ad: MaxAd) {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    ApplovinUtil.loadInterstitialFailed = false
                    // Throws if the holder was cleared before this coroutine ran.
                    callback.onInterstitialReady(interHolder.inter!!)
                }
            }
        })
        interHolder.inter?.showAd()
    } else {
        // When the activity is not resumed, the ad stays in the holder and the caller hears
        // closed, not failed.
        ApplovinUtil.dismissAdDialog()
        callback.onInterstitialClosed()
    }
}
