/*
 * Ends a pending interstitial request as a failure. It removes the activity's observers from
 * interHolder.mutable, re-enables app-resume if the manager is initialized, reports "inter not
 * ready", and marks the interstitial as not showing and failed.
 */
package com.admob.max.dktlibrary

import androidx.appcompat.app.AppCompatActivity
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.utils.InterHolder

internal suspend fun removeObserverAndFail(
    interHolder: InterHolder,
    activity: AppCompatActivity,
    callback: InterstititialCallbackNew
) {
    interHolder.mutable.removeObservers(activity)
    if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
        .isAppResumeEnabled = true
    callback.onInterstitialLoadFail("inter not ready")
    ApplovinUtil.isInterstitialAdShowing = false
    ApplovinUtil.loadInterstitialFailed = true
}
