// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxRewardedAd. The network never
// fills: loadAd() reports onAdLoadFailed with MaxErrorCode.NO_FILL and the ad never becomes ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.NoFillNetwork;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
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

    public void showAd() {
        NoFillNetwork.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId,
                    NoFillNetwork.error(MaxErrorCode.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
        });
    }
}
