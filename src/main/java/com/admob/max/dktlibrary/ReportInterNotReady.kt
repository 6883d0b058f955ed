/*
 * Reports the same failure as removeObserverAndFail, with a different message, but leaves any
 * observers in place.
 */
package com.admob.max.dktlibrary

import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew

internal suspend fun reportInterNotReady(callback: InterstititialCallbackNew) {
    if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
        .isAppResumeEnabled = true
    callback.onInterstitialLoadFail("interHolder.inter not ready")
    ApplovinUtil.isInterstitialAdShowing = false
    ApplovinUtil.loadInterstitialFailed = true
}
