/*
 * Shows ApplovinUtil.interstitialAd as soon as it finishes loading, and keeps a loading dialog and
 * app-open resume in step with the ad. Every event except a click dismisses the dialog through
 * ApplovinUtil.dismissAdDialog. Displaying the ad turns AppOpenManager resume off; a close, a
 * failed display or a failed load turns it back on. Each change is made only when AppOpenManager
 * reports isInitialized. On the closing and failing paths the callback runs after the shared flags
 * are updated; on display it runs before the timestamp and the showing flag are set.
 */
package com.admob.max.dktlibrary

import android.os.Handler
import android.util.Log

import com.admob.max.dktlibrary.callback_applovin.InterstititialCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class InterstitialShowOnLoadListener(
    private val callback: InterstititialCallback,
) : MaxAdListener {


    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        ApplovinUtil.dismissAdDialog()
        // Resume is turned back on here because no interstitial is on screen any more.
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "7" + AppOpenManager.getInstance().isAppResumeEnabled)
        }
        ApplovinUtil.isInterstitialAdShowing = false
        // A failed display is reported as a close, not as a load failure, so the caller goes on
        // the same way it would after a normal close.
        callback.onInterstitialClosed()
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized) {
            // Resume stays off while the interstitial is on screen; onAdHidden and
            // onAdDisplayFailed turn it back on.
            AppOpenManager.getInstance().isAppResumeEnabled = false
            Log.e("isAppResumeEnabled", "6" + AppOpenManager.getInstance().isAppResumeEnabled)
        }

        callback.onInterstitialShowSucceed()
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "5" + AppOpenManager.getInstance().isAppResumeEnabled)
        }

        ApplovinUtil.isInterstitialAdShowing = false
        callback.onInterstitialClosed()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtil.dismissAdDialog()
        // loadInterstitialFailed is set before the callback runs, so code reacting to the failure
        // already sees it.
        ApplovinUtil.loadInterstitialFailed = true
        if (AppOpenManager.getInstance().isInitialized) {
            AppOpenManager.getInstance().isAppResumeEnabled = true
            Log.e("isAppResumeEnabled", "4" + AppOpenManager.getInstance().isAppResumeEnabled)
        }
        ApplovinUtil.isInterstitialAdShowing = false
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdLoaded(ad: MaxAd) {
        // The show is delayed by 400 ms. Handler() with no Looper argument binds to the calling
        // thread's Looper, so this must run on a thread that has one.
        Handler().postDelayed({

            ApplovinUtil.dismissAdDialog()
            // Readiness is checked again after the delay. If the ad is no longer ready, this
            // branch does the same as onAdLoadFailed but reports a fixed message.
            if (ApplovinUtil.interstitialAd.isReady) {
                ApplovinUtil.interstitialAd.showAd()
            } else {
                ApplovinUtil.loadInterstitialFailed = true
                if (AppOpenManager.getInstance().isInitialized) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true
                    Log.e(
                        "isAppResumeEnabled", "4" + AppOpenManager.getInstance().isAppResumeEnabled
                    )
                }
                ApplovinUtil.isInterstitialAdShowing = false
                callback.onInterstitialLoadFail("Interstitial is not Ready")
            }
        }, 400)
    }
}
