// Stand-in for AppLovin MAX SDK's com.applovin.mediation.ads.MaxAdView (banner view). The network
// never fills: loadAd() reports onAdLoadFailed with MaxErrorCode.NO_FILL and the view stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFillNetwork;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        NoFillNetwork.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, NoFillNetwork.noFill(adUnitId));
        });
    }

    /**
     * Empty here, while the SDK stops the banner's timed reloads, which this stub never starts.
     */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
