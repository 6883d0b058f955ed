/*
 * Registered as lifecycle callbacks by init, it counts started activities. When the count rises
 * from zero after having fallen to zero, it builds and loads a new MaxAppOpenAd for the activity
 * on top. The ad is shown from its load callback only if that activity is still current, and
 * isShowingAd tracks it until it is hidden or fails. A per-class list, edited through the disable
 * and enable calls, blocks ads over chosen activities.
 */
package com.admob.max.dktlibrary

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

/**
 * Shows an app-open ad when the app comes back to the foreground, unless resume ads are switched
 * off (isAppResumeEnabled, e.g. while an interstitial is up) or the activity on top is one of the
 * disabled activities.
 */
class AppOpenManager private constructor() : Application.ActivityLifecycleCallbacks {
    var isInitialized = false
        private set
    var isAppResumeEnabled = true
    private var adUnitId = ""
    private var currentActivity: Activity? = null
    private var isShowingAd = false
    private var startedActivities = 0
    /**
     * Set once the started count first drops to zero and never reset, so after that every return
     * to the foreground tries an ad.
     */
    private var wasInBackground = false
    private val disabledAppOpenList = mutableListOf<Class<*>>()

    fun init(application: Application, adUnitId: String) {
        // Only the first call takes effect: a later adUnitId is ignored and the callbacks are not
        // registered twice.
        if (isInitialized) return
        isInitialized = true
        this.adUnitId = adUnitId
        application.registerActivityLifecycleCallbacks(this)
    }

    fun disableAppResumeWithActivity(activityClass: Class<*>) {
        // Duplicates are skipped, so a single enableAppResumeWithActivity call is enough to lift
        // the block.
        if (!disabledAppOpenList.contains(activityClass)) disabledAppOpenList.add(activityClass)
    }

    fun enableAppResumeWithActivity(activityClass: Class<*>) {
        disabledAppOpenList.remove(activityClass)
    }

    /** The app came to the foreground with activity on top. */
    private fun showAdIfAvailable(activity: Activity) {
        if (!isAppResumeEnabled || isShowingAd || ApplovinUtil.isInterstitialAdShowing) return
        if (disabledAppOpenList.contains(activity.javaClass)) return
        val appOpenAd = MaxAppOpenAd(adUnitId, activity)
        appOpenAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Covers a load that finishes after the user has moved to another activity; in
                // that case the ad is not shown.
                if (currentActivity === activity && appOpenAd.isReady) appOpenAd.showAd()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                isShowingAd = true
            }

            override fun onAdHidden(ad: MaxAd) {
                isShowingAd = false
            }

            override fun onAdClicked(ad: MaxAd) {
                ApplovinUtil.clickAds = true
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                isShowingAd = false
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                isShowingAd = false
            }
        })
        appOpenAd.loadAd()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // The post-increment tests the old count, so going from 0 to 1 after a trip to the
        // background tries an ad, while the first start after launch does not.
        if (startedActivities++ == 0 && wasInBackground) showAdIfAvailable(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero or above, for example for a stop whose matching start
        // came before init.
        if (startedActivities > 0 && --startedActivities == 0) wasInBackground = true
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance(): AppOpenManager = instance
    }
}
