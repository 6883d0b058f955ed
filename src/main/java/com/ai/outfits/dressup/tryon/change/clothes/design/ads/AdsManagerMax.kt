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
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.ai.outfits.dressup.tryon.change.clothes.design.utils.Common
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.dktlib.ironsourcelib.AdmobUtils
import com.dktlib.ironsourcelib.AppOpenManager
import com.dktlib.ironsourcelib.ApplovinUtil
import com.dktlib.ironsourcelib.GoogleENative
import com.dktlib.ironsourcelib.callback_applovin.BannerCallback
import com.dktlib.ironsourcelib.callback_applovin.InterstititialCallbackNew
import com.dktlib.ironsourcelib.callback_applovin.NativeCallBackNew
import com.dktlib.ironsourcelib.utils.InterHolder
import com.dktlib.ironsourcelib.utils.NativeHolder
import com.google.firebase.analytics.FirebaseAnalytics

object AdsManagerMax {
    var AI_OUTFIT_INTER_SPLASH : InterHolder= InterHolder("YOUR_MAX_INTER_SPLASH_ID")
    var AI_OUTFIT_INTER_LANGUAGE : InterHolder= InterHolder("YOUR_MAX_INTER_LANGUAGE_ID")
    var AI_OUTFIT_INTER_INTRO : InterHolder= InterHolder("YOUR_MAX_INTER_INTRO_ID")
    var AI_OUTFIT_INTER_GENERATE : InterHolder= InterHolder("YOUR_MAX_INTER_GENERATE_ID")

    var AI_OUTFIT_NATIVE_LANGUAGE : NativeHolder= NativeHolder("YOUR_MAX_NATIVE_LANGUAGE_ID")
    var AI_OUTFIT_NATIVE_LANGUAGE_ID2 : NativeHolder= NativeHolder("YOUR_MAX_NATIVE_LANGUAGE_ID2")
    var AI_OUTFIT_NATIVE_INTRO : NativeHolder= NativeHolder("YOUR_MAX_NATIVE_INTRO_ID")
    var AI_OUTFIT_NATIVE_CUSTOM_CUSTOME_AREA : NativeHolder= NativeHolder("YOUR_MAX_NATIVE_CUSTOM_AREA_ID")
    var AI_OUTFIT_NATIVE_SUCCESS : NativeHolder= NativeHolder("YOUR_MAX_NATIVE_SUCCESS_ID")

    var AI_OUTFIT_BANNER_SUCCESS : String ="YOUR_MAX_BANNER_SUCCESS_ID"
    var AI_OUTFIT_BANNER_TRY_OUTFIT : String ="YOUR_MAX_BANNER_TRY_OUTFIT_ID"

    var AI_OUTFIT_BANNER_HOME : String ="YOUR_MAX_BANNER_HOME_ID"
    var AI_OUTFIT_BANNER_SELECT_PHOTO : String ="YOUR_MAX_BANNER_SELECT_PHOTO_ID"
    var AI_OUTFIT_BANNER_CROP : String ="YOUR_MAX_BANNER_CROP_ID"
    var AI_OUTFIT_NATIVE_HOME : NativeHolder= NativeHolder("YOUR_MAX_NATIVE_HOME_ID")

    interface AdListener {
        fun onAdClosed()
        fun onFailed()
    }

    interface AdListenerNew {
        fun onAdClosed()
    }

    fun loadAdsNative(
        context: Context,
        nativeID: NativeHolder,
    ) {
        // Purchased users never request ads, and this returns before the network check.
        if (Common.isBought()) return
        if (ApplovinUtil.isNetworkConnected(context)) {
            // context must be an Activity; any other Context throws ClassCastException. Nothing is
            // rendered here, because the load callback leaves the loaded ad unused.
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

    fun loadAndShowNative(
        activity: Activity,
        nativeAdContainer: ViewGroup,
        nativeHolder: NativeHolder
    ) {
        // When offline or purchased, the container is hidden rather than left empty. It becomes
        // visible only after a native ad loads.
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought()) {
            nativeAdContainer.gone()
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

    fun loadAndShowNativeSmall(
        activity: Activity,
        nativeAdContainer: ViewGroup,
        nativeHolder: NativeHolder
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought()) {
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

    fun showNative(
        activity: Activity,
        viewGroup: ViewGroup,
        holder: NativeHolder
    ) {
        // Same hide rule as loadAndShowNative. This shows from the holder with the medium layout
        // and makes no new load request here.
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought()) {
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

    fun showNativeLang(
        activity: Activity,
        viewGroup: ViewGroup,
        holder: NativeHolder
    ) {
        if (!ApplovinUtil.isNetworkConnected(activity) || Common.isBought()) {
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


    fun loadInter(
        context: Context,
        interID: InterHolder,
    ) {
        if (Common.isBought()) return
        // Exceptions thrown while the load starts are discarded, so this never throws to the
        // caller and reports no result.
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
                            // A null ad is dropped here because firebaseAdRevenue requires a
                            // non-null ad.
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

    fun showAdInter(
        context: Activity,
        interID: InterHolder,
        callback: AdListenerNew
    ) {
        // The callback still fires when ads are skipped, so the caller's flow continues without an
        // ad.
        if (Common.isBought()) {
            callback.onAdClosed()
            return
        };
        // One flag per showAdInter call, shared by the callbacks of the object below.
        var isClose = false
        // When offline, no show is attempted and the caller continues at once.
        if (!AdmobUtils.isNetworkConnected(context)) {
            callback.onAdClosed()
            return
        }
        // The flag is switched on before the request and switched off only in
        // onInterstitialShowSucceed, so when no interstitial shows it stays on.
        AppOpenManager.getInstance().isAppResumeEnabled = true
        // context must be an AppCompatActivity; any other Activity throws ClassCastException.
        ApplovinUtil.showInterstitialsWithDialogCheckTimeNew(
            context as AppCompatActivity,
            800,
            interID,
            object : InterstititialCallbackNew {
                override fun onInterstitialReady(interstitialAd: MaxInterstitialAd) {

                }

                override fun onInterstitialClosed() {
                    // Reload before returning control, so the next showAdInter with this holder
                    // has a new request already started.
                    loadInter(context, interID)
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
                    // onInterstitialLoadFail can still arrive after onInterstitialClosed; isClose
                    // makes the caller's onAdClosed run at most once per show, and a failure that
                    // comes after the close only clears the flag.
                    if (!isClose) {
                        loadInter(context, interID)
                        callback.onAdClosed()
                    } else {
                        isClose = false
                    }

                }

            })

    }


    /**
     * Unlike showAdInter, nothing is reloaded after a close or a failure, and a failure goes to
     * onFailed rather than onAdClosed, so the caller must handle both to continue its flow.
     */
    fun showAdInterNotReload(
        context: Context,
        interID: InterHolder,
        callback: AdListener
    ) {
        if (Common.isBought()) {
            callback.onAdClosed()
            return
        };
        AppOpenManager.getInstance().isAppResumeEnabled = true
        // context must be an AppCompatActivity despite the Context parameter; any other type
        // throws ClassCastException.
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
     * view and line are always hidden or shown together. Both are hidden on purchase, when offline
     * and on load failure, and shown only after the banner shows.
     */
    fun showBanner(
        activity: Activity,
        idAds: String,
        view: ViewGroup,
        line : View
    ) {
        if (Common.isBought()) {
            view.gone()
            line.gone()
            return
        };
        if (ApplovinUtil.isNetworkConnected(activity)) {
            // activity must be an AppCompatActivity; any other Activity throws ClassCastException.
            ApplovinUtil.showBanner(
                (activity as AppCompatActivity),
                view,
                idAds,
                object : BannerCallback {
                    override fun onBannerLoadFail(error: String) {
                        view.gone()
                        line.gone()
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
            view.gone()
            line.gone()
        }
    }


    fun View.gone() {
        this.visibility = View.GONE
    }

    fun View.visible() {
        this.visibility = View.VISIBLE
    }


    /**
     * Called only from firebaseAdRevenue, so Adjust receives exactly the impressions that Firebase
     * does, also in USD.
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
     * ad must not be null, because the !! throws NullPointerException before anything is logged.
     * Each impression goes to Firebase as ad_impression and then to Adjust.
     */
    fun firebaseAdRevenue(activity: Context, ad : MaxAd?){
        val revenue = ad!!.revenue
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val params = Bundle()
        params.putString("ad_platform", "appLovin")
        params.putString("ad_source", ad.networkName)
        params.putString("ad_format", ad.format.displayName)
        params.putString("ad_unit_name", ad.getAdUnitId())
        // The MaxAd revenue is logged as it is. For example, 0.0021 is sent as value 0.0021 with
        // currency USD.
        params.putDouble("value",revenue)
        params.putString("currency", "USD")
        firebaseAnalytics.logEvent("ad_impression",params)
        postRevenueAdjustMax(ad)
    }

}
