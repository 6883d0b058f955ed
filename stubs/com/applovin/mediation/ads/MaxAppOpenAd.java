// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxAppOpenAd. The network never fills
// (see NoFillFullscreenAd).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd extends NoFillFullscreenAd {

    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
