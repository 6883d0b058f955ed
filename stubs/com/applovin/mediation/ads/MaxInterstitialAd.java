// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxInterstitialAd. The network never
// fills (see NoFillFullscreenAd).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends NoFillFullscreenAd {

    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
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

    /**
     * Only drops the listener, while the SDK also releases the ad.
     */
    public void destroy() {
        listener = null;
    }
}
