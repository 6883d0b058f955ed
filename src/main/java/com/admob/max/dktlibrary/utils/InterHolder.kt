package com.admob.max.dktlibrary.utils

import androidx.lifecycle.MutableLiveData
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * One interstitial ad unit: the loaded ad, whether a load is in flight (check), and the load result
 * published to whoever waits for it (mutable: the ad, or null on failure).
 */
class InterHolder(var ads: String) {
    var inter: MaxInterstitialAd? = null
    var check = false
    val mutable = MutableLiveData<MaxInterstitialAd?>()
}
