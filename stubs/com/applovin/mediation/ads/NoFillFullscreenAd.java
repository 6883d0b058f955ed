// Stand-in part shared by AppLovin MAX SDK's full-screen ads (interstitial, rewarded, app-open). The
// network never fills: loadAd() reports onAdLoadFailed with MaxErrorCode.NO_FILL and the ad never
// becomes ready.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.NoFillNetwork;

abstract class NoFillFullscreenAd {
    final String adUnitId;
    MaxAdListener listener;

    NoFillFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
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
}
