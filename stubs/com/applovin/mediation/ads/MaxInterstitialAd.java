// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxInterstitialAd. The network never
// fills: loadAd() reports onAdLoadFailed with MaxErrorCode.NO_FILL and the ad never becomes ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.NoFillNetwork;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this(adUnitId, (Context) activity);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFillNetwork.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, NoFillNetwork.noFill(adUnitId));
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is loaded, so a show attempt is refused like the SDK refuses an ad that is not ready. */
    public void showAd() {
        NoFillNetwork.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId,
                    NoFillNetwork.error(MaxErrorCode.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
        });
    }

    public void destroy() {
        listener = null;
    }
}
