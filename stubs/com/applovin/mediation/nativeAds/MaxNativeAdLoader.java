// Stand-in for AppLovin MAX SDK's com.applovin.mediation.nativeAds.MaxNativeAdLoader. The network
// never fills: loadAd() reports onNativeAdLoadFailed with MaxErrorCode.NO_FILL, so render() never
// gets an ad to draw.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFillNetwork;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(MaxNativeAdView adView) {
        NoFillNetwork.post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(adUnitId, NoFillNetwork.noFill(adUnitId));
        });
    }

    /** Fills adView with the ad's assets; returns false when there is no ad to render. */
    public boolean render(MaxNativeAdView adView, MaxAd ad) {
        return ad != null && adView != null;
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
