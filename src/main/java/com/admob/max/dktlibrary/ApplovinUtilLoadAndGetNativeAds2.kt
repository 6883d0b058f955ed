package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class ApplovinUtilLoadAndGetNativeAds2(
    private val adCallback: NativeCallBackNew
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(p0: MaxNativeAdView?, p1: MaxAd) {
        // Only one native ad is kept in ApplovinUtil.nativeAd; the previous one is destroyed
        // before it is replaced.
        if (ApplovinUtil.nativeAd != null) {
            ApplovinUtil.nativeAdLoader.destroy(ApplovinUtil.nativeAd)
        }
        ApplovinUtil.nativeAd = p1
        adCallback.onNativeAdLoaded(ApplovinUtil.nativeAd,p0)
    }

    override fun onNativeAdLoadFailed(p0: String, p1: MaxError) {
        // Reports the whole MaxError text, not just its code.
        adCallback.onAdFail(p1.toString())
    }

    override fun onNativeAdClicked(p0: MaxAd) {
        ApplovinUtil.clickAds = true
    }
}
