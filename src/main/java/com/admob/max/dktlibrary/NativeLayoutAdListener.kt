/*
 * Handles load events for a native ad shown in a fixed MaxNativeAdView. It keeps only the newest
 * ad in the NativeHolder and reloads through the holder's loader when an ad expires. Load results
 * go to the callback, and clicks set ApplovinUtil.clickAds.
 */
package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.admob.max.dktlibrary.utils.NativeHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView

class NativeLayoutAdListener(
    private val nativeHolder: NativeHolder,
    private val callback: NativeCallBackNew,
    private val adView: MaxNativeAdView,
) : MaxNativeAdListener() {

    override fun onNativeAdClicked(ad: MaxAd) {
        ApplovinUtil.clickAds = true

    }

    override fun onNativeAdExpired(ad: MaxAd) {
        // The reloaded ad arrives in onNativeAdLoaded, which destroys the expired one.
        nativeHolder.nativeAdLoader?.loadAd()
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        // The minus sign is stripped from the code, so -1009 is passed as "1009".
        callback.onAdFail(error.code.toString().replace("-", ""))
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {

        // Destroys the holder's previous ad and keeps the new one in the holder before passing it on.
        nativeHolder.nativeAdLoader?.destroy(nativeHolder.native);
        nativeHolder.native = ad

        // Passes the adView given to the constructor, not the nativeAdView argument.
        callback.onNativeAdLoaded(ad, adView)

    }
}
