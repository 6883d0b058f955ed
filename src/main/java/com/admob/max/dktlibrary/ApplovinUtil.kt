package com.admob.max.dktlibrary

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.admob.max.dktlibrary.callback_applovin.BannerCallback
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallback
import com.admob.max.dktlibrary.callback_applovin.InterstititialCallbackNew
import com.admob.max.dktlibrary.callback_applovin.NativeCallBackNew
import com.admob.max.dktlibrary.callback_applovin.RewardCallback
import com.admob.max.dktlibrary.utils.InterHolder
import com.admob.max.dktlibrary.utils.NativeHolder
import com.ai.outfits.dressup.tryon.change.clothes.design.R
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** AppLovin MAX wrapper: loads and shows interstitial, rewarded, native and banner ads. */
object ApplovinUtil {
    val TAG = "ApplovinUtil"
    var clickAds = false
    var lastTimeInterstitialShowed = 0L
    var isInterstitialAdShowing = false
    var loadInterstitialFailed = false

    // The single ad slots of the holder-less calls.
    var nativeAd: MaxAd? = null
    lateinit var nativeAdLoader: MaxNativeAdLoader
    lateinit var interstitialAd: MaxInterstitialAd
    private var rewardedAd: MaxRewardedAd? = null

    private var dialog: Dialog? = null

    fun isNetworkConnected(context: Context): Boolean = AdmobUtils.isNetworkConnected(context)

    /** Shows a non-cancelable loading dialog while an interstitial is being brought up. */
    fun dialogLoading(activity: AppCompatActivity) {
        dismissAdDialog()
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    fun dismissAdDialog() {
        try {
            dialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: Exception) {
        }
        dialog = null
    }

    /** A MAX native view on layout, with the asset ids of the ad_template_medium_applovin layouts. */
    fun createNativeAdView(context: Context, layout: Int): MaxNativeAdView {
        val binder = MaxNativeAdViewBinder.Builder(layout)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button)
            .build()
        return MaxNativeAdView(binder, context)
    }

    // ------------------------------------------------------------------ interstitial, holder

    /** Preloads the holder's interstitial; the result goes to callback and to holder.mutable. */
    fun loadAnGetInterstitials(context: Context, interHolder: InterHolder, callback: InterstititialCallbackNew) {
        val inter = MaxInterstitialAd(interHolder.ads, context)
        interHolder.inter = inter
        interHolder.check = true
        inter.setListener(InterstitialPreloadListener(callback, interHolder))
        inter.loadAd()
    }

    /**
     * Shows the holder's interstitial behind a loading dialog of dialogShowTime ms: at once when it
     * is ready, after its load when one is in flight, and reports a load failure otherwise.
     */
    fun showInterstitialsWithDialogCheckTimeNew(
        activity: AppCompatActivity,
        dialogShowTime: Long,
        interHolder: InterHolder,
        callback: InterstititialCallbackNew
    ) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val inter = interHolder.inter
            when {
                inter != null && inter.isReady -> showInterstitialAfterDelay(activity, dialogShowTime, interHolder, callback)
                interHolder.check -> interstitialDialogDelayed(activity, dialogShowTime, interHolder, callback)
                inter == null -> removeObserverAndFail(interHolder, activity, callback)
                else -> reportInterNotReady(callback)
            }
        }
    }

    // ------------------------------------------------------------------ interstitial, single slot

    /** Loads the single interstitial slot; fails when nothing is ready after timeout ms. */
    fun loadInterstitials(activity: AppCompatActivity, idAd: String, timeout: Long, callback: InterstititialCallback) {
        interstitialAd = MaxInterstitialAd(idAd, activity)
        interstitialAd.setListener(InterstitialLoadListener(callback))
        interstitialAd.loadAd()
        activity.lifecycleScope.launch(Dispatchers.Main) {
            checkInterstitialAfterDelay(timeout, callback)
        }
    }

    /** Loads the single interstitial slot behind the loading dialog and shows it once loaded. */
    fun loadAndShowInterstitialsWithDialogCheckTime(activity: AppCompatActivity, idAd: String, callback: InterstititialCallback) {
        dialogLoading(activity)
        interstitialAd = MaxInterstitialAd(idAd, activity)
        interstitialAd.setListener(InterstitialShowOnLoadListener(callback))
        interstitialAd.loadAd()
    }

    // ------------------------------------------------------------------ rewarded

    /** Loads a rewarded ad and shows it as soon as it is ready. */
    fun loadAndShowRewardAds(activity: AppCompatActivity, idAd: String, callback: RewardCallback) {
        val ad = MaxRewardedAd.getInstance(idAd, activity)
        rewardedAd = ad
        ad.setListener(RewardAdListener(activity, object : RewardCallback by callback {
            override fun onRewardReady() {
                callback.onRewardReady()
                if (ad.isReady) ad.showAd()
            }
        }))
        ad.loadAd()
    }

    // ------------------------------------------------------------------ native

    /** Preloads the holder's native ad into a view on the medium layout. */
    fun loadNativeAds(activity: Activity, nativeHolder: NativeHolder, callback: NativeCallBackNew) {
        val loader = MaxNativeAdLoader(nativeHolder.ads, activity)
        nativeHolder.nativeAdLoader = loader
        val adView = createNativeAdView(activity, R.layout.ad_template_medium_applovin)
        loader.setRevenueListener { callback.onAdRevenuePaid(it) }
        loader.setNativeAdListener(NativeLayoutAdListener(nativeHolder, callback, adView))
        loader.loadAd(adView)
    }

    /** Loads a native ad into the single slot, handing the SDK's view to callback. */
    fun loadAndGetNativeAds(activity: Activity, idAd: String, callback: NativeCallBackNew) {
        nativeAdLoader = MaxNativeAdLoader(idAd, activity)
        nativeAdLoader.setRevenueListener { callback.onAdRevenuePaid(it) }
        nativeAdLoader.setNativeAdListener(NativeAdGetListener(callback))
        nativeAdLoader.loadAd()
    }

    /** Loads a native ad into the single slot and puts the SDK's view into nativeAdContainer. */
    fun loadAndShowNativeAds(activity: Activity, idAd: String, nativeAdContainer: ViewGroup, size: GoogleENative, callback: NativeCallBackNew) {
        val shimmer = shimmer(activity, nativeAdContainer, size)
        nativeAdLoader = MaxNativeAdLoader(idAd, activity)
        nativeAdLoader.setRevenueListener { callback.onAdRevenuePaid(it) }
        nativeAdLoader.setNativeAdListener(NativeAdShowListener(shimmer, nativeAdContainer, callback))
        nativeAdLoader.loadAd()
    }

    /** Loads the holder's native ad and puts the SDK's view into nativeAdContainer. */
    fun loadAndShowNativeAds(activity: Activity, nativeHolder: NativeHolder, nativeAdContainer: ViewGroup, size: GoogleENative, callback: NativeCallBackNew) {
        val shimmer = shimmer(activity, nativeAdContainer, size)
        val loader = MaxNativeAdLoader(nativeHolder.ads, activity)
        nativeHolder.nativeAdLoader = loader
        loader.setRevenueListener { callback.onAdRevenuePaid(it) }
        loader.setNativeAdListener(HolderNativeAdShowListener(shimmer, nativeHolder, nativeAdContainer, callback))
        loader.loadAd()
    }

    /** Loads the holder's native ad and renders it on layout inside nativeAdContainer. */
    fun loadAndShowNativeAdsWithLayout(
        activity: Activity,
        nativeHolder: NativeHolder,
        layout: Int,
        nativeAdContainer: ViewGroup,
        size: GoogleENative,
        callback: NativeCallBackNew
    ) {
        val shimmer = shimmer(activity, nativeAdContainer, size)
        val loader = MaxNativeAdLoader(nativeHolder.ads, activity)
        nativeHolder.nativeAdLoader = loader
        loader.setRevenueListener { callback.onAdRevenuePaid(it) }
        loader.setNativeAdListener(
            NativeAdLayoutShowListener(nativeHolder, activity, layout, shimmer, nativeAdContainer, callback)
        )
        loader.loadAd()
    }

    /** Shows the holder's preloaded native ad on layout; loads one first when none is held. */
    fun showNativeWithLayout(
        nativeAdContainer: ViewGroup,
        activity: Activity,
        nativeHolder: NativeHolder,
        layout: Int,
        size: GoogleENative,
        callback: NativeCallBackNew
    ) {
        val ad = nativeHolder.native
        val loader = nativeHolder.nativeAdLoader
        if (ad == null || loader == null) {
            loadAndShowNativeAdsWithLayout(activity, nativeHolder, layout, nativeAdContainer, size, callback)
            return
        }
        val adView = createNativeAdView(activity, layout)
        loader.render(adView, ad)
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(adView)
        callback.onNativeAdLoaded(ad, adView)
    }

    /** A shimmer placeholder that fills nativeAdContainer while the ad loads. */
    private fun shimmer(activity: Activity, nativeAdContainer: ViewGroup, size: GoogleENative): ShimmerFrameLayout {
        val height = (if (size == GoogleENative.UNIFIED_SMALL) 100 else 250) * activity.resources.displayMetrics.density
        val shimmer = ShimmerFrameLayout(activity)
        shimmer.addView(FrameLayout(activity).apply { setBackgroundColor(Color.LTGRAY) },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt()))
        nativeAdContainer.removeAllViews()
        nativeAdContainer.addView(shimmer)
        shimmer.startShimmer()
        return shimmer
    }

    // ------------------------------------------------------------------ banner

    /** Loads a banner into view. */
    fun showBanner(activity: AppCompatActivity, view: ViewGroup, idAd: String, callback: BannerCallback) {
        val adView = MaxAdView(idAd, activity)
        adView.setRevenueListener { callback.onAdRevenuePaid(it) }
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                callback.onBannerShowSucceed()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                view.removeAllViews()
                callback.onBannerLoadFail(error.code.toString().replace("-", ""))
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                callback.onBannerLoadFail(error.code.toString().replace("-", ""))
            }

            override fun onAdClicked(ad: MaxAd) {
                clickAds = true
            }

            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
        })
        view.removeAllViews()
        view.addView(adView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        adView.loadAd()
    }
}
