/*
 * Wraps a third-party ad library for AppLovin MAX so that screens can load and show interstitial,
 * native, banner and rewarded ads with a single call each. Every entry point checks the same gates
 * before it touches the SDK: Common.isBought, the caller's hideAds flag and network state. If a
 * gate fails, the slot is hidden or the caller's callback runs at once, so screen flow keeps going
 * without an ad. Each SDK callback switches the slot between visible and hidden and passes paid
 * impressions to firebaseAdRevenue, which forwards them to Firebase Analytics and then Adjust. The
 * shared mutable flags click and showNativeIntro are set here for other screens to read.
 */
package com.ai.outfits.dressup.tryon.change.clothes.design.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.ai.outfits.dressup.tryon.change.clothes.design.BuildConfig
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.admob.max.dktlibrary.AdmobUtils
import com.admob.max.dktlibrary.AppOpenManager
import com.admob.max.dktlibrary.ApplovinUtil
import com.admob.max.dktlibrary.GoogleENative
import com.admob.max.dktlibrary.callback_applovin.BannerCallback
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.admob.max.dktlibrary.callback_applovin.RewardCallback
import com.admob.max.dktlibrary.utils.InterHolder
import com.admob.max.dktlibrary.utils.NativeHolder
import com.google.firebase.analytics.FirebaseAnalytics

object AdsManager {
    /**
     * Interstitial holders, each wrapping one ad unit id, which showAdInter and loadInter pass to
     * the SDK. They are vars, so other code can put a different holder in place at run time.
     */
    var INTER_SPLASH : InterHolder= InterHolder(BuildConfig.INTER_SPLASH)
    var INTER_LANGUAGE : InterHolder= InterHolder(BuildConfig.INTER_LANGUAGE)
    var INTER_INTRO : InterHolder= InterHolder(BuildConfig.INTER_INTRO)
    var INTER_GENERATE : InterHolder= InterHolder(BuildConfig.INTER_GENERATE)
    var INTER_GENERATE_COUNTRY : InterHolder= InterHolder("YOUR_INTER_GENERATE_COUNTRY_AD_UNIT_ID")
    var INTER_CATEGORY : InterHolder= InterHolder("YOUR_INTER_CATEGORY_AD_UNIT_ID")

    /**
     * Native holders, one per screen slot; each is passed as-is to the native load or show calls
     * below.
     */
    var NATIVE_LANGUAGE : NativeHolder= NativeHolder(BuildConfig.NATIVE_LANGUAGE)
    var NATIVE_LANGUAGE_ID2 : NativeHolder= NativeHolder(BuildConfig.NATIVE_LANGUAGE_ID2)
    var NATIVE_INTRO : NativeHolder= NativeHolder(BuildConfig.NATIVE_INTRO)
    var NATIVE_CUSTOM_AREA : NativeHolder= NativeHolder(BuildConfig.NATIVE_CUSTOM_AREA)
    var NATIVE_SUCCESS : NativeHolder= NativeHolder(BuildConfig.NATIVE_SUCCESS)
    var NATIVE_FULL_INTRO : NativeHolder= NativeHolder("YOUR_NATIVE_FULL_INTRO_AD_UNIT_ID")
    var NATIVE_FULL_INTER_GEN : NativeHolder= NativeHolder("YOUR_NATIVE_FULL_INTER_GEN_AD_UNIT_ID")
    var NATIVE_SELECT_CATEGORY : NativeHolder= NativeHolder("YOUR_NATIVE_SELECT_CATEGORY_AD_UNIT_ID")
    var NATIVE_SELECT_CATEGORY_ID2 : NativeHolder= NativeHolder("YOUR_NATIVE_SELECT_CATEGORY_ID2_AD_UNIT_ID")
    var NATIVE_CUSTOM_NEW_CULTURAL : NativeHolder= NativeHolder("YOUR_NATIVE_CUSTOM_NEW_CULTURAL_AD_UNIT_ID")
    var NATIVE_LIST_OUTFITS_CHECK : NativeHolder= NativeHolder("YOUR_NATIVE_LIST_OUTFITS_CHECK_AD_UNIT_ID")
    var NATIVE_COLLAP_PHOTO : NativeHolder= NativeHolder("YOUR_NATIVE_COLLAP_PHOTO_AD_UNIT_ID")

    /**
     * Banner ids are kept as plain strings because showBanner hands the id straight to
     * ApplovinUtil.showBanner rather than wrapping it in a holder.
     */
    var BANNER_SUCCESS : String =BuildConfig.BANNER_SUCCESS
    var BANNER_TRY_OUTFIT : String =BuildConfig.BANNER_TRY_OUTFIT
    var BANNER_COLLAPSE_TRY_OUTFIT : String =BuildConfig.BANNER_COLLAPSE_TRY_OUTFIT
    var BANNER_COLLAPSE_CUSTOM_AREA : String =BuildConfig.BANNER_COLLAPSE_CUSTOM_AREA
    var BANNER_CUSTOM : String ="YOUR_BANNER_CUSTOM_AD_UNIT_ID"
    var BANNER_COLLAP_NEW_CULTURAL : String ="YOUR_BANNER_COLLAP_NEW_CULTURAL_AD_UNIT_ID"

    var BANNER_HOME : String =BuildConfig.BANNER_HOME
    var BANNER_SELECT_PHOTO : String =BuildConfig.BANNER_SELECT_PHOTO
    var BANNER_COLLAPSE_SELECT_PHOTO : String =BuildConfig.BANNER_COLLAPSE_SELECT_PHOTO
    var BANNER_CROP : String =BuildConfig.BANNER_CROP
    var BANNER_COLLAPSE_CROP : String =BuildConfig.BANNER_COLLAPSE_CROP
    var NATIVE_HOME : NativeHolder= NativeHolder(BuildConfig.NATIVE_HOME)

    // Set at start-up: a test device gets no ads at all; hideTestAds hides every ad slot.
    var isTestDevice = false
    var hideTestAds = false
    // True while an interstitial is being brought up; screens ignore taps meanwhile.
    var click = false
    // Set false when a full-screen native was just requested, so the next resume does not reload it.
    var showNativeIntro = true

    /**
     * Used by the interstitial calls; onFailed has an empty default body, so an implementer only
     * needs onAdClosed unless it must react to a failed load.
     */
    interface AdListener {
        fun onAdClosed()
        fun onFailed() {}
    }

    /**
     * Used only by loadAndShowAdsInterReward, which calls onAdEarn and onAdDismiss in the order
     * the SDK reports reward and close.
     */
    interface AdListenerReward {
        fun onAdEarn()
        fun onAdDismiss(isEarned: Boolean)
        fun onFailed()
    }

    interface AdListenerNew {
        fun onAdClosed()
    }

    /**
     * Preloads without rendering. It returns early when bought or when hideAds is set and does
     * nothing when offline, and it never reports back to the caller. context is cast to Activity,
     * so passing any other Context throws ClassCastException.
     */
    fun loadNative(
        context: Context,
        nativeID: NativeHolder,
        hideAds: Boolean
    ) {
        if (Common.isBought || hideAds) return
        if (ApplovinUtil.isNetworkConnected(context)) {
            // Nothing is rendered here, because the load callback leaves the loaded ad unused.
            ApplovinUtil.loadNativeAds(
                context as Activity,
                nativeID,
                object : NativeCallBackNew {
                    override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) {

                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        firebaseAdRevenue(context, ad)
                    }

                    override fun onAdFail(error: String) {
                        Log.d("Fail===", "onAdFail: $error")
                    }
                }
            )
        }
    }

    /**
     * The container is hidden at once when offline, bought or hideAds; otherwise it becomes
     * visible only when the SDK reports a loaded ad and is hidden again on failure.
     */
    fun loadAndShowNative(
        activity: Activity,
        nativeAdContainer: ViewGroup,
        nativeHolder: NativeHolder,
        isMedium: Boolean,
        hideAds: Boolean
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought || hideAds) {
            nativeAdContainer.gone()
        } else if (!isMedium) {
            loadAndShowNativeSmall(activity, nativeAdContainer, nativeHolder)
        } else {
            ApplovinUtil.loadAndShowNativeAdsWithLayout(
                activity,nativeHolder,
                R.layout.ad_template_medium_applovin,
                nativeAdContainer,
                GoogleENative.UNIFIED_MEDIUM,
                callback = object : NativeCallBackNew {
                    override fun onNativeAdLoaded(
                        nativeAd: MaxAd?,
                        nativeAdView: MaxNativeAdView?
                    ) {
                        nativeAdContainer.visible()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        firebaseAdRevenue(activity, ad)
                    }

                    override fun onAdFail(error: String) {
                        nativeAdContainer.gone()
                        Log.d("Fail===", "onAdFail: $error")
                    }
                }
            )
        }
    }

    /**
     * Uses the small layout with UNIFIED_SMALL; it has no hideAds parameter, so callers such as
     * loadAndShowNativeAdsWithLayoutAdsCollapsible test that flag first.
     */
    fun loadAndShowNativeSmall(
        activity: Activity,
        nativeAdContainer: ViewGroup,
        nativeHolder: NativeHolder
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought) {
            nativeAdContainer.gone()
        } else {
            ApplovinUtil.loadAndShowNativeAdsWithLayout(
                activity,nativeHolder,
                R.layout.ad_template_medium_applovin_small,
                nativeAdContainer,
                GoogleENative.UNIFIED_SMALL,
                callback = object : NativeCallBackNew {
                    override fun onNativeAdLoaded(
                        nativeAd: MaxAd?,
                        nativeAdView: MaxNativeAdView?
                    ) {
                        nativeAdContainer.visible()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        firebaseAdRevenue(activity, ad)
                    }

                    override fun onAdFail(error: String) {
                        nativeAdContainer.gone()
                        Log.d("Fail===", "onAdFail: $error")
                    }
                }
            )
        }
    }

    /**
     * Calls showNativeWithLayout rather than the load-and-show call, with the medium layout.
     * hideAds is not a parameter, so wrappers such as showNativeIntro check it before calling.
     */
    fun showNative(
        activity: Activity,
        viewGroup: ViewGroup,
        holder: NativeHolder
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought) {
            viewGroup.gone()
        } else {
            ApplovinUtil.showNativeWithLayout(
                viewGroup,
                activity,
                holder,
                R.layout.ad_template_medium_applovin,
                GoogleENative.UNIFIED_MEDIUM,
                callback = object : NativeCallBackNew {
                    override fun onNativeAdLoaded(
                        nativeAd: MaxAd?,
                        nativeAdView: MaxNativeAdView?
                    ) {
                        viewGroup.visible()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        firebaseAdRevenue(activity, ad)
                    }

                    override fun onAdFail(error: String) {
                        Log.d("Fail===", "onAdFail: $error")
                        viewGroup.gone()
                    }
                }
            )
        }
    }

    /**
     * Follows the same steps, layout and callbacks as showNative; showNativeChooseTheme reaches it
     * through this name.
     */
    fun showNativeLang(
        activity: Activity,
        viewGroup: ViewGroup,
        holder: NativeHolder
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought) {
            viewGroup.gone()
        } else {
            ApplovinUtil.showNativeWithLayout(
                viewGroup,
                activity,
                holder,
                R.layout.ad_template_medium_applovin,
                GoogleENative.UNIFIED_MEDIUM,
                callback = object : NativeCallBackNew {
                    override fun onNativeAdLoaded(
                        nativeAd: MaxAd?,
                        nativeAdView: MaxNativeAdView?
                    ) {
                        viewGroup.visible()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        firebaseAdRevenue(activity, ad)
                    }

                    override fun onAdFail(error: String) {
                        Log.d("Fail===", "onAdFail: $error")
                        viewGroup.gone()
                    }
                }
            )
        }
    }


    /**
     * Does nothing when bought or offline. Any exception thrown while starting the load is caught
     * here, so the call never throws to the screen.
     */
    fun loadInter(
        context: Context,
        interID: InterHolder,
    ) {
        if (Common.isBought) return
        try {
            if (ApplovinUtil.isNetworkConnected(context)) {
                ApplovinUtil.loadAnGetInterstitials(
                    context,
                    interID,
                    object : InterstititialCallbackNew {
                        override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

                        }

                        override fun onInterstitialShowSucceed() {

                        }

                        override fun onInterstitialClosed() {

                        }

                        override fun onAdRevenuePaid(ad: MaxAd?) {
                            // Revenue is forwarded only for a non-null ad; firebaseAdRevenue also
                            // drops null, so the check changes nothing.
                            if (ad != null) {
                                firebaseAdRevenue(context,ad)
                            }
                        }

                        override fun onInterstitialLoadFail(error: String) {
                            Log.d("Fail===", "onAdFail: $error")
                        }
                    }
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Both early exits call onAdClosed at once, so a caller that moves on in onAdClosed moves on
     * whether or not an ad is shown. context must be an AppCompatActivity because of the cast
     * below.
     */
    fun showAdInter(
        context: Activity,
        interID: InterHolder,
        callback: AdListener,
        isReload: Boolean
    ) {
        if (Common.isBought) {
            callback.onAdClosed()
            return
        };
        // Guards against a double onAdClosed. After a close, isClose is true, so a load failure
        // reported later only resets the flag; a failure with no earlier close ends the flow once
        // through onAdClosed.
        var isClose = false
        // This network check goes through AdmobUtils, while the other methods here use
        // ApplovinUtil.isNetworkConnected.
        if (!AdmobUtils.isNetworkConnected(context)) {
            callback.onAdClosed()
            return
        }
        // isAppResumeEnabled is set true before the show starts and is set false only once the
        // interstitial is actually on screen.
        AppOpenManager.getInstance().isAppResumeEnabled = true
        // click stays true until the ad closes or fails; both paths below reset it before calling
        // back.
        click = true
        ApplovinUtil.showInterstitialsWithDialogCheckTimeNew(
            context as AppCompatActivity,
            800,
            interID,
            object : InterstititialCallbackNew {
                override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

                }

                override fun onInterstitialClosed() {
                    // With isReload, a new load starts for the same holder before the caller is
                    // told, so the next showAdInter has something to show.
                    if (isReload) loadInter(context, interID)
                    click = false
                    callback.onAdClosed()
                    isClose = true
                }

                override fun onInterstitialShowSucceed() {
                    AppOpenManager.getInstance().isAppResumeEnabled = false
                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    firebaseAdRevenue(context,ad)
                }
                override fun onInterstitialLoadFail(error: String) {
                    if (!isClose) {
                        if (isReload) loadInter(context, interID)
                        click = false
                        callback.onAdClosed()
                    } else {
                        isClose = false
                    }

                }

            })

    }


    /**
     * Unlike showAdInter, this skips the network check, leaves click alone and never reloads. A
     * failed load reaches only onFailed, so a caller that must continue after a failure overrides
     * it, since its default body is empty.
     */
    fun showAdInterNotReload(
        context: Context,
        interID: InterHolder,
        callback: AdListener
    ) {
        if (Common.isBought) {
            callback.onAdClosed()
            return
        };
        AppOpenManager.getInstance().isAppResumeEnabled = true
        ApplovinUtil.showInterstitialsWithDialogCheckTimeNew(
            context as AppCompatActivity,
            800,
            interID,
            object : InterstititialCallbackNew {
                override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

                }

                override fun onInterstitialClosed() {
                    callback.onAdClosed()
                }

                override fun onInterstitialShowSucceed() {
                    AppOpenManager.getInstance().isAppResumeEnabled = false
                }

                override fun onAdRevenuePaid(ad: MaxAd?) {
                    if (ad != null) {
                        firebaseAdRevenue(context,ad)
                    }
                }

                override fun onInterstitialLoadFail(error: String) {
                    callback.onFailed()
                }

            })

    }

    /**
     * view and line are always hidden or shown together. Both are hidden (set to failVisibility) on
     * purchase, when offline and on load failure, and shown only after the banner shows.
     */
    fun showBanner(
        activity: Activity,
        idAds: String,
        view: ViewGroup,
        line : View,
        failVisibility: Int = View.GONE
    ) {
        // Local helper so that the purchase, offline and load-failure paths all apply
        // failVisibility to both views the same way.
        fun hide() {
            view.visibility = failVisibility
            line.visibility = failVisibility
        }
        if (Common.isBought) {
            hide()
            return
        };
        if (ApplovinUtil.isNetworkConnected(activity)) {
            // The activity is cast to AppCompatActivity, so showBanner requires one; view and line
            // are made visible only in onBannerShowSucceed.
            ApplovinUtil.showBanner(
                (activity as AppCompatActivity),
                view,
                idAds,
                object : BannerCallback {
                    override fun onBannerLoadFail(error: String) {
                        hide()
                    }

                    override fun onBannerShowSucceed() {
                        view.visible()
                        line.visible()
                    }

                    override fun onAdRevenuePaid(ad: MaxAd?) {
                        if (ad != null) {
                            firebaseAdRevenue(activity,ad)
                        }
                    }
                }
            )
        } else {
            hide()
        }
    }


    fun loadNativeFullScreen(activity: Activity, nativeHolder: NativeHolder) {
        loadNative(activity, nativeHolder, false)
    }

    /** Shows the preloaded full-screen native (or loads one); onLoadingDone runs once it is settled. */
    fun showNativeFullScreen(activity: Activity, nativeHolder: NativeHolder, viewGroup: ViewGroup, onLoadingDone: () -> Unit) {
        // The flag is cleared before the network check, so it becomes false even when offline or
        // bought.
        showNativeIntro = false
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought) {
            // Offline or bought, onLoadingDone runs straight away so the caller never waits for an
            // ad that will not come.
            onLoadingDone()
            return
        }
        ApplovinUtil.showNativeWithLayout(
            viewGroup, activity, nativeHolder, R.layout.ads_template_full_screen, GoogleENative.UNIFIED_MEDIUM,
            callback = nativeCallback(activity, viewGroup, View.VISIBLE, onLoadingDone)
        )
    }

    /**
     * The caller picks the layout; unlike showNativeFullScreen, this leaves showNativeIntro
     * unchanged. nativeCallback runs onLoadingDone after either a loaded ad or a failure.
     */
    fun loadAndShowNativeFullScreen(activity: Activity, nativeHolder: NativeHolder, viewGroup: ViewGroup, layout: Int, onLoadingDone: () -> Unit) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought) {
            onLoadingDone()
            return
        }
        ApplovinUtil.loadAndShowNativeAdsWithLayout(
            activity, nativeHolder, layout, viewGroup, GoogleENative.UNIFIED_MEDIUM,
            callback = nativeCallback(activity, viewGroup, View.VISIBLE, onLoadingDone)
        )
    }

    /**
     * This function shares its name with the showNativeIntro field, which Kotlin allows. With
     * hideAds false, showNative still applies its own network and purchase checks.
     */
    fun showNativeIntro(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder, hideAds: Boolean) {
        if (hideAds) viewGroup.gone() else showNative(activity, viewGroup, holder)
    }

    /**
     * With hideAds false, control passes to showNativeLang, which checks network and purchase
     * itself.
     */
    fun showNativeChooseTheme(activity: Activity, viewGroup: ViewGroup, holder: NativeHolder, hideAds: Boolean) {
        if (hideAds) viewGroup.gone() else showNativeLang(activity, viewGroup, holder)
    }

    /**
     * Delegates unchanged to loadAndShowNative, so the same gates and the isMedium choice of
     * layout apply.
     */
    fun loadAndShowNativeNativeHomeIntro(activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder, isMedium: Boolean, hideAds: Boolean) {
        loadAndShowNative(activity, nativeAdContainer, nativeHolder, isMedium, hideAds)
    }

    /** Like loadAndShowNative, but a slot without an ad keeps its space (INVISIBLE). */
    fun loadAndShowNativeInvisible(activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder, isMedium: Boolean, hideAds: Boolean) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought || hideAds) {
            nativeAdContainer.visibility = View.INVISIBLE
            return
        }
        // Layout and size follow isMedium together, for example true gives
        // ad_template_medium_applovin with UNIFIED_MEDIUM. A failure leaves the slot INVISIBLE,
        // matching the early exit above.
        ApplovinUtil.loadAndShowNativeAdsWithLayout(
            activity, nativeHolder,
            if (isMedium) R.layout.ad_template_medium_applovin else R.layout.ad_template_medium_applovin_small,
            nativeAdContainer,
            if (isMedium) GoogleENative.UNIFIED_MEDIUM else GoogleENative.UNIFIED_SMALL,
            callback = nativeCallback(activity, nativeAdContainer, View.INVISIBLE)
        )
    }

    /** A small native in the SDK's own view, in a banner slot. */
    fun loadAndShowNativeBanner(activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder, hideAds: Boolean) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought || hideAds) {
            nativeAdContainer.gone()
            return
        }
        // No layout id is passed here, unlike the other native calls; a failure sets the container
        // to GONE through nativeCallback.
        ApplovinUtil.loadAndShowNativeAds(
            activity, nativeHolder, nativeAdContainer, GoogleENative.UNIFIED_SMALL,
            nativeCallback(activity, nativeAdContainer, View.GONE)
        )
    }

    /**
     * The hideAds check comes first because loadAndShowNativeSmall has no such parameter.
     */
    fun loadAndShowNativeAdsWithLayoutAdsCollapsible(activity: Activity, nativeAdContainer: ViewGroup, nativeHolder: NativeHolder, hideAds: Boolean) {
        if (hideAds) nativeAdContainer.gone() else loadAndShowNativeSmall(activity, nativeAdContainer, nativeHolder)
    }

    /**
     * hideAds hides both views with GONE; otherwise showBanner is called with its default
     * failVisibility of GONE.
     */
    fun showAdsBanner(activity: Activity, idAds: String, view: ViewGroup, line: View, hideAds: Boolean) {
        if (hideAds) {
            view.gone()
            line.gone()
        } else {
            showBanner(activity, idAds, view, line)
        }
    }

    /**
     * A screen's banner under its remote-config switches ("1" shows it; countrySwitch for no-coin
     * countries): the slot is hidden when the switch is off or premium is bought.
     */
    fun showAdsBannerWhenOn(activity: Activity, countrySwitch: String, switch: String, idAds: String, view: ViewGroup, line: View) {
        // The switch is picked by country first. For example, with the no-coin country check true
        // and countrySwitch "1", on is true; with switch "0" in another country, on is false, so
        // hideAds is true.
        val on = (if (Common.getCheckCountryNoCoin(activity)) countrySwitch else switch) == "1"
        showAdsBanner(activity, idAds, view, line, Common.getCheckIAP(activity) || !on)
    }

    // MAX has no collapsible banner; the plain banner takes the slot.
    fun showAdBannerCollapsible(activity: Activity, idAds: String, view: ViewGroup, line: View, hideAds: Boolean) {
        showAdsBanner(activity, idAds, view, line, hideAds)
    }

    /** Like showAdsBanner, but a slot without a banner keeps its space (INVISIBLE). */
    fun showAdsBannerInvisible(activity: Activity, idAds: String, view: ViewGroup, line: View, hideAds: Boolean) {
        // Passing INVISIBLE to showBanner makes the bought, offline and failed cases keep the
        // slot's space as well, not only the hideAds case.
        if (hideAds) {
            view.visibility = View.INVISIBLE
            line.visibility = View.INVISIBLE
        } else {
            showBanner(activity, idAds, view, line, View.INVISIBLE)
        }
    }

    /**
     * Loads and shows a rewarded ad. listener gets onAdEarn when the user earns the reward,
     * onAdDismiss when the ad closes, and onFailed when no ad can be shown (offline, no fill).
     */
    fun loadAndShowAdsInterReward(activity: Activity, idAds: String, listener: AdListenerReward, hideAds: Boolean) {
        // Common.isBought is not checked here; only hideAds and network state stop the request,
        // and both report onFailed.
        if (hideAds || !ApplovinUtil.isNetworkConnected(activity)) {
            listener.onFailed()
            return
        }
        // Captured by the callback. If onUserRewarded fires before close, onAdDismiss gets true; a
        // close without a reward gives false.
        var isEarned = false
        // The activity is cast to AppCompatActivity, so the caller must pass one.
        ApplovinUtil.loadAndShowRewardAds(activity as AppCompatActivity, idAds, object : RewardCallback {
            override fun onRewardReady() {}

            override fun onRewardShowSucceed() {}

            override fun onRewardClosed() {
                listener.onAdDismiss(isEarned)
            }

            override fun onRewardLoadFail(error: String) {
                Log.d("Fail===", "onRewardLoadFail: $error")
                listener.onFailed()
            }

            override fun onUserRewarded() {
                isEarned = true
                listener.onAdEarn()
            }
        })
    }

    /** Shows the slot when an ad loads and sets it to failVisibility when none does; onDone runs on both. */
    private fun nativeCallback(activity: Activity, viewGroup: ViewGroup, failVisibility: Int, onDone: () -> Unit = {}) =
        object : NativeCallBackNew {
            // Visibility is set before onDone, so a caller's onLoadingDone already sees the slot
            // shown.
            override fun onNativeAdLoaded(nativeAd: MaxAd?, nativeAdView: MaxNativeAdView?) {
                viewGroup.visible()
                onDone()
            }

            override fun onAdRevenuePaid(ad: MaxAd?) {
                firebaseAdRevenue(activity, ad)
            }

            // Logs and applies the caller's failVisibility (GONE or INVISIBLE), then runs onDone
            // so a waiting screen continues.
            override fun onAdFail(error: String) {
                Log.d("Fail===", "onAdFail: $error")
                viewGroup.visibility = failVisibility
                onDone()
            }
        }

    /**
     * Declared inside the object, so code outside uses these extensions by importing them from
     * AdsManager or calling them within its scope.
     */
    fun View.gone() {
        this.visibility = View.GONE
    }

    fun View.visible() {
        this.visibility = View.VISIBLE
    }


    /**
     * Called only from firebaseAdRevenue after its null check, so ad is never null here. Revenue
     * is sent in USD with the ad's network, unit id and placement.
     */
    private fun postRevenueAdjustMax(ad: MaxAd) {
        // track Applovin Ad Revenue
        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(ad.revenue, "USD")
        adRevenue.setAdRevenueNetwork(ad.networkName)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        adRevenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adRevenue)
    }
    /**
     * A null ad is dropped. Each impression goes to Firebase as ad_impression and then to Adjust.
     */
    fun firebaseAdRevenue(activity: Context, ad : MaxAd?){
        // The Elvis return drops a null ad before any Firebase or Adjust call, so a null
        // impression sends nothing anywhere.
        val revenue = ad?.revenue ?: return
        // getInstance takes any Context, which is why callers may pass either an Activity or a
        // plain Context.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val params = Bundle()
        params.putString("ad_platform", "appLovin")
        params.putString("ad_source", ad.networkName)
        params.putString("ad_format", ad.format.displayName)
        params.putString("ad_unit_name", ad.adUnitId)
        // The raw revenue goes out as value with currency USD. For example, 0.0012 is logged as
        // value 0.0012 USD here and the same amount then goes to Adjust.
        params.putDouble("value",revenue)
        params.putString("currency", "USD")
        firebaseAnalytics.logEvent("ad_impression",params)
        // Adjust is reported only after the Firebase event has been logged, and only on this path.
        postRevenueAdjustMax(ad)
    }

}
