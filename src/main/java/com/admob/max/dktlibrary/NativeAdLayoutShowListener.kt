/*
 * Loads a native ad into a NativeHolder and renders it into a view built from the given activity
 * and layout, ignoring the view the SDK supplies. It then puts that view into the container and
 * passes it to the callback. The holder's previous ad is destroyed first, and the shimmer stops
 * only after rendering. A failed load stops the shimmer and reports the error code without its
 * minus sign. An expired ad makes the holder's loader load again.
 */
package com.admob.max.dktlibrary

import android.app.Activity
import android.view.ViewGroup

import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.admob.max.dktlibrary.utils.NativeHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdLayoutShowListener(
    private val nativeHolder: NativeHolder,
    private val activity: Activity,
    private val layout: Int,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val nativeAdContainer: ViewGroup,
    private val adCallback: NativeCallBackNew
) : MaxNativeAdListener() {

    /**
     * sdkAdView is not used; the ad is always drawn into a newly built view.
     */
    override fun onNativeAdLoaded(sdkAdView: MaxNativeAdView?, ad: MaxAd) {
        if (nativeHolder.native != null) {
            nativeHolder.nativeAdLoader?.destroy(nativeHolder.native)
        }
        nativeHolder.native = ad

        val nativeAdView: MaxNativeAdView = ApplovinUtil.createNativeAdView(
            activity,
            layout
        )
        // If nativeAdLoader is null, rendering is skipped, but the unrendered view is still added
        // and passed to the callback.
        nativeHolder.nativeAdLoader?.render(
            nativeAdView,
            nativeHolder.native
        )

        shimmerFrameLayout.stopShimmer()
        // Any exception from changing the container is ignored, so the callback below still runs.
        try {
            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeAdView)
        } catch (e: Exception) {
        }

        adCallback.onNativeAdLoaded(nativeHolder.native, nativeAdView)


    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerFrameLayout.stopShimmer()
        adCallback.onAdFail(error.code.toString().replace("-", ""))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        nativeHolder.nativeAdLoader?.loadAd()
    }

}
