// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxAppOpenAd. The network never fills:
// loadAd() reports onAdLoadFailed with MaxErrorCode.NO_FILL and the ad never becomes ready.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.NoFillNetwork;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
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

    public void showAd() {
        NoFillNetwork.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId,
                    NoFillNetwork.error(MaxErrorCode.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
        });
    }
}
