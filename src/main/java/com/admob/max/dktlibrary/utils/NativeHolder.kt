package com.admob.max.dktlibrary.utils

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/** One native ad unit: its loader and the last ad it loaded. */
class NativeHolder(var ads: String) {
    var native: MaxAd? = null
    var nativeAdLoader: MaxNativeAdLoader? = null
}
