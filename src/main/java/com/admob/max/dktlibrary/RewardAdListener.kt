/*
 * Forwards rewarded ad events to a RewardCallback and keeps shared state in step. App-resume ads
 * are turned off while the ad is on screen and back on after hide, display failure or load
 * failure, each time only if AppOpenManager is initialized. It writes the same ApplovinUtil
 * interstitial fields that the interstitial code reads, so a showing rewarded ad also counts as a
 * showing interstitial.
 */
package com.admob.max.dktlibrary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.admob.max.dktlibrary.callback_applovin.RewardCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardAdListener(
    private val activity: AppCompatActivity,
    private val callback: RewardCallback
) : MaxRewardedAdListener {

    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    /**
     * A display failure is reported as a close, not a failure. isInterstitialAdShowing is left
     * unchanged here.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }

        callback.onRewardClosed()
    }

    override fun onAdDisplayed(ad: MaxAd) {

        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = false
        }

        callback.onRewardShowSucceed()

        // Stored in the interstitial timestamp, so any spacing between interstitials also counts
        // this rewarded ad.
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()

        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {

        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }

        callback.onRewardClosed()

        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Sets the shared failure flag that interstitialNotReadyCheck reads before giving up.
        ApplovinUtil.loadInterstitialFailed = true

        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
        }
        callback.onRewardLoadFail(error.toString())
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Runs on the main thread within the activity's lifecycle scope. It clears the failure
        // flag before reporting ready.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ApplovinUtil.loadInterstitialFailed = false
            callback.onRewardReady()
        }
    }

    /**
     * Sent separately from onRewardClosed, so the callback gets both events.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        callback.onUserRewarded()
    }
}
