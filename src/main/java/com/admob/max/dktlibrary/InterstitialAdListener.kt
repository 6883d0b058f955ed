/*
 * Relays AppLovin MAX interstitial events to an InterstititialCallbackNew and keeps the shared
 * ApplovinUtil flags and AppOpenManager resume setting in step with them. A display failure, a
 * hide and a load failure each set app-resume back to true. A hide and a load failure also clear
 * interHolder.inter, so no spent or failed ad stays held. onAdLoaded reads interHolder.inter, so
 * the holder must hold the ad being loaded before loading completes.
 */
package com.admob.max.dktlibrary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.utils.InterHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InterstitialAdListener(
    private val activity: AppCompatActivity,
    private val callback: InterstititialCallbackNew,
    private val interHolder: InterHolder
) : MaxAdListener {
    override fun onAdClicked(ad: MaxAd) {
        // Sets the shared click flag; nothing in this listener resets it.
        ApplovinUtil.clickAds = true
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
            .isAppResumeEnabled = true
        // The numeric code is turned into text with its minus sign removed, so -5001 is reported
        // as "5001". A display failure is reported through the load-failure callback.
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ApplovinUtil.dismissAdDialog()
        callback.onInterstitialShowSucceed()
        // Epoch milliseconds of this show.
        ApplovinUtil.lastTimeInterstitialShowed = System.currentTimeMillis()
        ApplovinUtil.isInterstitialAdShowing = true
    }

    override fun onAdHidden(ad: MaxAd) {
        ApplovinUtil.dismissAdDialog()
        if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
            .isAppResumeEnabled = true
        // Releases the shown ad so the holder no longer offers it.
        interHolder.inter = null
        callback.onInterstitialClosed()
        ApplovinUtil.isInterstitialAdShowing = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        ApplovinUtil.loadInterstitialFailed = true
        if (AppOpenManager.getInstance().isInitialized) AppOpenManager.getInstance()
            .isAppResumeEnabled = true
        interHolder.inter = null
        callback.onInterstitialLoadFail(error.code.toString().replace("-", ""))
    }

    override fun onAdLoaded(ad: MaxAd) {
        // The callback runs on the main dispatcher in the activity's lifecycle scope, so it is
        // dropped if the activity is destroyed before it runs.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ApplovinUtil.loadInterstitialFailed = false
            // Throws if the holder was cleared before this coroutine ran.
            callback.onInterstitialReady(interHolder.inter!!)
        }
    }
}
