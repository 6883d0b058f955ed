package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.InterstititialCallback

import kotlinx.coroutines.delay

// Reports a load failure if no interstitial is ready or showing once the timeout has passed.
internal suspend fun checkInterstitialAfterDelay(
    timeout: Long,
    callback: InterstititialCallback
) {
    delay(timeout)
    // An ad already on screen counts as success even when it is no longer ready; the message is
    // always the same fixed text.
    if (!ApplovinUtil.interstitialAd.isReady && !ApplovinUtil.isInterstitialAdShowing) {
        callback.onInterstitialLoadFail("!IronSource.isInterstitialReady()")
    }
}
