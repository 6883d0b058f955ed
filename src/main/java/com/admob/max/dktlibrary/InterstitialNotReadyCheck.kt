/*
 * Runs the delayed timeout for an interstitial that is not ready. It clears the holder only if no
 * ad is showing and ApplovinUtil has no load failure recorded, since those cases are handled
 * elsewhere.
 */
package com.admob.max.dktlibrary

import androidx.appcompat.app.AppCompatActivity
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.utils.InterHolder
import kotlinx.coroutines.delay

// Gives up on the interstitial if it is still not ready after 10 seconds
suspend fun interstitialNotReadyCheck(
    interHolder: InterHolder,
    activity: AppCompatActivity,
    callback: InterstititialCallbackNew
) {

    delay(10000)

    // If inter is null, the !! throws, the catch swallows it, and nothing is reported.
    try {
        if (interHolder.inter!!.isReady == false && ApplovinUtil.isInterstitialAdShowing == false && ApplovinUtil.loadInterstitialFailed == false) {

            ApplovinUtil.dismissAdDialog()
            interHolder.inter = null
            interHolder.check = false

            // Detaches the observer set by interstitialDialogDelayed, so a late ready value is not
            // shown.
            interHolder.mutable.removeObservers(activity)

            callback.onInterstitialLoadFail("inter not ready")
        }
    } catch (e: Exception) {

    }

}
