/*
 * Shows a native ad in a container, keeping it in the shared ApplovinUtil.nativeAd slot rather
 * than in a holder. When an ad loads, the previous shared ad is destroyed, the shimmer stops, the
 * SDK view replaces the container's contents and the callback gets the ad and the view.
 */
package com.admob.max.dktlibrary

import android.view.ViewGroup

import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdShowListener(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val nativeAdContainer: ViewGroup,
    private val adCallback: NativeCallBackNew
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        if (ApplovinUtil.nativeAd != null) {
            // The previous ad is destroyed before the slot is reused, so one shared ad is kept at
            // a time.
            ApplovinUtil.nativeAdLoader.destroy(ApplovinUtil.nativeAd)
        }
        ApplovinUtil.nativeAd = ad
        shimmerFrameLayout.stopShimmer()
        try {
            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeAdView)
        } catch (e: Exception) {

        }
        adCallback.onNativeAdLoaded(ad, nativeAdView)
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerFrameLayout.stopShimmer()
        try {
            // A failed load also empties the container, which removes any earlier ad view; unlike
            // the other native listeners, the reported code keeps its minus sign.
            nativeAdContainer.removeAllViews()
        } catch (e: Exception) {
        }
        adCallback.onAdFail(error.code.toString())

    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }
}
