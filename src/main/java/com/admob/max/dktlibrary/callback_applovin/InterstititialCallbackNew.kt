/*
 * Callbacks for holder-based interstitials: onInterstitialReady receives the loaded ad, and
 * failures arrive as the error code without its minus sign.
 */
package com.admob.max.dktlibrary.callback_applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd

interface InterstititialCallbackNew {
    fun onInterstitialReady(interstitialAd: MaxInterstitialAd)
    fun onInterstitialShowSucceed()
    fun onInterstitialClosed()
    fun onInterstitialLoadFail(error: String)
    fun onAdRevenuePaid(ad: MaxAd?)
}
