/*
 * Callbacks for the single shared interstitial slot; no ad object is passed to them.
 */
package com.admob.max.dktlibrary.callback_applovin

interface InterstititialCallback {
    fun onInterstitialReady()
    fun onInterstitialShowSucceed()
    fun onInterstitialClosed()
    fun onInterstitialLoadFail(error: String)
}
