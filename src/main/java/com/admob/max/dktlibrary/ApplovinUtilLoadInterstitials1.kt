package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.InterstititialCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class ApplovinUtilLoadInterstitials1(
    private val callback: InterstititialCallback
) : MaxAdListener {
    override fun onAdClicked(p0: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        // A display failure is reported as a load failure with the full MaxError text.
        callback.onInterstitialLoadFail(p1.toString())

    }

    override fun onAdDisplayed(p0: MaxAd) {
        callback.onInterstitialShowSucceed()
        // Epoch milliseconds of the last display.
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(p0: MaxAd) {
        callback.onInterstitialClosed()
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        callback.onInterstitialLoadFail(p1.toString())
        ApplovinUtil.loadInterstitialFailed = true
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdLoaded(p0: MaxAd) {
        // No ad is handed over here; the callback takes no argument.
        callback.onInterstitialReady()
        ApplovinUtil.loadInterstitialFailed = false
    }
}
