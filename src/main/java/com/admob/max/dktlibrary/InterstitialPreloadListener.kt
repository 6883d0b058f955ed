/*
 * Handles MAX events for an interstitial preloaded into an InterHolder and publishes the result
 * through the holder's mutable value: the loaded inter on success, null on failure. Both load
 * outcomes set check to false and update the same shared ApplovinUtil flags that the other
 * interstitial listeners use.
 */
package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.utils.InterHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class InterstitialPreloadListener(
    private val callback: InterstititialCallbackNew,
    private val interHolder: InterHolder,
) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // The code reaches the callback with its minus sign removed, so -5001 becomes "5001".
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        callback.onInterstitialShowSucceed()
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        callback.onInterstitialClosed()
        ApplovinUtil.isInterstitialAdShowing = false

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
        ApplovinUtil.loadInterstitialFailed = true
        ApplovinUtil.isInterstitialAdShowing = false
        interHolder.apply {
            check = false
            // Observers of mutable see null as a failed load.
            mutable.value = null
        }

    }

    override fun onAdLoaded(ad: MaxAd) {
        // inter must already be set when the load completes; otherwise the !! throws before the
        // flags, check and mutable are updated.
        callback.onInterstitialReady(interHolder.inter!!)
        ApplovinUtil.loadInterstitialFailed = false
        interHolder.apply {
            check = false
            mutable.value = this.inter
        }
    }
}
