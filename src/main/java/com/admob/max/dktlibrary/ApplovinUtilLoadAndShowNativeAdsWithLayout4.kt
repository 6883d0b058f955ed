package com.admob.max.dktlibrary

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.admob.max.dktlibrary.utils.NativeHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Renders each loaded ad into a new view inflated from layout instead of using the view the SDK
 * supplies.
 */
class ApplovinUtilLoadAndShowNativeAdsWithLayout4(
    private val nativeHolder: NativeHolder,
    private val activity: Activity?,
    private val layout: Int,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val nativeAdContainer: ViewGroup,
    private val adCallback: NativeCallBackNew
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(p0: MaxNativeAdView?, p1: MaxAd) {
        if (nativeHolder.native != null) {
            nativeHolder.nativeAdLoader?.destroy(nativeHolder.native)
        }
        nativeHolder.native = p1

        // Throws if activity is null.
        val nativeAdView: MaxNativeAdView = ApplovinUtil.createNativeAdView(
            activity as Context,
            layout
        )
        // With no loader in the holder, nothing is rendered and an empty view is added.
        nativeHolder.nativeAdLoader?.render(
            nativeAdView,
            nativeHolder.native
        )

        shimmerFrameLayout.stopShimmer()
        try {
            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeAdView)
        } catch (e: Exception) {
        }

        adCallback.onNativeAdLoaded(nativeHolder.native, nativeAdView)


    }

    override fun onNativeAdLoadFailed(p0: String, p1: MaxError) {
        shimmerFrameLayout.stopShimmer()
        adCallback.onAdFail(p1.code.toString().replace("-", ""))
    }

    override fun onNativeAdClicked(p0: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onNativeAdExpired(p0: MaxAd) {
        // Reloads through the holder's loader; the new ad replaces this one in onNativeAdLoaded.
        nativeHolder.nativeAdLoader?.loadAd()
    }

}
