/*
 * Passes MAX interstitial events to an InterstititialCallback and copies them into ApplovinUtil's
 * shared flags. Other code reads these flags; checkInterstitialAfterDelay, for example, reads
 * isInterstitialAdShowing. Errors are passed on as the full MaxError text, not as a bare code.
 */
package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.InterstititialCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class InterstitialLoadListener(
    private val callback: InterstititialCallback
) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A failed display is reported through the load-failure callback, and
        // isInterstitialAdShowing is left unchanged.
        callback.onInterstitialLoadFail(error.toString())

    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onInterstitialShowSucceed()
        // The timestamp is recorded when the ad is displayed, not when it loads.
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        callback.onInterstitialClosed()
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        callback.onInterstitialLoadFail(error.toString())
        ApplovinUtil.loadInterstitialFailed = true
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdLoaded(ad: MaxAd) {
        callback.onInterstitialReady()
        ApplovinUtil.loadInterstitialFailed = false
    }
}
