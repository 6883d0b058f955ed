// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxAdViewAdListener (banner listener).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
