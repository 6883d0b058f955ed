// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxReward.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
