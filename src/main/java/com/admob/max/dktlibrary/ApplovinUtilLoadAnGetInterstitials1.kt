package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.utils.InterHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

/**
 * Listener for an interstitial held in an InterHolder; a load result is published to the holder's
 * mutable value: the ad on success, null on failure.
 */
class ApplovinUtilLoadAnGetInterstitials1(
    private val callback: InterstititialCallbackNew,
    private val interHolder: InterHolder,
) : MaxAdListener {
    override fun onAdClicked(p0: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        // A display failure is reported as a load failure, with the minus sign dropped from the
        // code, so -23 becomes "23".
        callback.onInterstitialLoadFail(p1.code.toString().replace("-", ""))
    }

    override fun onAdDisplayed(p0: MaxAd) {
        callback.onInterstitialShowSucceed()
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(p0: MaxAd) {
        callback.onInterstitialClosed()
        ApplovinUtil.isInterstitialAdShowing = false

    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {

        callback.onInterstitialLoadFail(p1.code.toString().replace("-", ""))
        ApplovinUtil.loadInterstitialFailed = true
        ApplovinUtil.isInterstitialAdShowing = false
        interHolder.apply {
            check = false
            mutable.value = null
        }

    }

    override fun onAdLoaded(p0: MaxAd) {
        // Throws if the holder's inter is null.
        callback.onInterstitialReady(interHolder.inter!!)
        ApplovinUtil.loadInterstitialFailed = false
        interHolder.apply {
            // check is cleared on both load outcomes.
            check = false
            mutable.value = this.inter
        }
    }
}
