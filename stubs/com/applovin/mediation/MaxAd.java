// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxAd (the ad network is not available here).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getPlacement();

    double getRevenue();
}
