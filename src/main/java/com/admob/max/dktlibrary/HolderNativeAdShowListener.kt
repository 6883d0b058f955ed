/*
 * Shows an AppLovin MAX native ad that belongs to a NativeHolder inside a container view, using
 * the view the SDK supplies. When an ad loads, it stops the shimmer placeholder, destroys the
 * holder's previous ad through the holder's loader, stores the new ad, puts the view into the
 * container and then notifies the callback. A failed load stops the shimmer and reports the error
 * code with its minus sign removed. A click sets the shared ApplovinUtil.clickAds flag, and an
 * expired ad makes the holder's loader load again.
 */
package com.admob.max.dktlibrary

import android.view.ViewGroup

import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.admob.max.dktlibrary.utils.NativeHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout

class HolderNativeAdShowListener(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val nativeHolder: NativeHolder,
    private val nativeAdContainer: ViewGroup,
    private val adCallback: NativeCallBackNew
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        shimmerFrameLayout.stopShimmer()
        if (nativeHolder.native != null) {
            // The old ad is destroyed before native is overwritten, because the reference to it is
            // lost once it is replaced; if nativeAdLoader is null, this step is skipped.
            nativeHolder.nativeAdLoader?.destroy(nativeHolder.native)
        }
        nativeHolder.native = ad
        // nativeAdView may be null; any failure here is swallowed and the callback still runs.
        try {
            nativeAdContainer.removeAllViews()
            nativeAdContainer.addView(nativeAdView)
        } catch (e: Exception) {
        }
        adCallback.onNativeAdLoaded(nativeHolder.native, nativeAdView)


    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        shimmerFrameLayout.stopShimmer()
        // For example, a code of -5001 reaches the callback as "5001".
        adCallback.onAdFail(error.code.toString().replace("-", ""))
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true
    }

    override fun onNativeAdExpired(ad: MaxAd) {
        // No callback runs here; the next onNativeAdLoaded or onNativeAdLoadFailed reports the
        // result of the reload.
        nativeHolder.nativeAdLoader?.loadAd()
    }
}
