/*
 * Shows a loading dialog, waits dialogShowTime milliseconds, then watches the holder's LiveData
 * until it holds an interstitial. A ready ad is shown with an InterstitialAdListener, but only
 * while the activity is resumed; otherwise the dialog closes and the callback gets
 * onInterstitialClosed. A value that is not ready starts interstitialNotReadyCheck, and a null
 * value fails at once and sets ApplovinUtil's failure flags.
 */
package com.admob.max.dktlibrary

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.utils.InterHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun interstitialDialogDelayed(
    activity: AppCompatActivity,
    dialogShowTime: Long,
    interHolder: InterHolder,
    callback: InterstititialCallbackNew
) {

    ApplovinUtil.dialogLoading(activity)

    delay(dialogShowTime)

    // LiveData delivers the current value once the activity is at least started, and reruns this
    // block on every later value until the observers are removed.
    interHolder.mutable.observe(activity) { inter ->

        if (inter != null) {
            if (inter.isReady) {

                // Removing the observers first means a later value cannot show the same ad a
                // second time.
                interHolder.mutable.removeObservers(activity)

                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    Log.d(ApplovinUtil.TAG, "onInterstitialAdReady")

                    interHolder.inter?.setListener(
                        InterstitialAdListener(
                            activity,
                            callback,
                            interHolder
                        )
                    )

                    interHolder.inter?.showAd()
                } else {
                    ApplovinUtil.dismissAdDialog()
                    callback.onInterstitialClosed()
                }
            } else {
                // The observer stays attached, so a later ready value can still show the ad. Each
                // not-ready value launches its own timeout check.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    interstitialNotReadyCheck(interHolder, activity, callback)
                }
            }

        } else {
            // The failure is reported on the main thread, and app-resume ads are turned back on.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                ApplovinUtil.dismissAdDialog()
                interHolder.mutable.removeObservers(activity)

                if (AppOpenManager.getInstance().isInitialized) {
                    AppOpenManager.getInstance().isAppResumeEnabled = true
                }
                callback.onInterstitialLoadFail("inter null")

                ApplovinUtil.isInterstitialAdShowing = false
                ApplovinUtil.loadInterstitialFailed = true
            }
        }


    }
}
