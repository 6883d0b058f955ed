/*
 * Loads a native ad into the shared ApplovinUtil.nativeAd slot and gives it, with the SDK view, to
 * the callback. It adds no view to the screen, so displaying the ad is left to the caller.
 */
package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeAdGetListener(
    private val adCallback: NativeCallBackNew
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        if (ApplovinUtil.nativeAd != null) {
            // The previous shared ad is destroyed before it is overwritten, so
            // ApplovinUtil.nativeAd holds one ad at a time.
            ApplovinUtil.nativeAdLoader.destroy(ApplovinUtil.nativeAd)
        }
        ApplovinUtil.nativeAd = ad
        adCallback.onNativeAdLoaded(ApplovinUtil.nativeAd,nativeAdView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        // Unlike the display listeners, this passes the full error text rather than a stripped
        // code.
        adCallback.onAdFail(error.toString())
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }
}
