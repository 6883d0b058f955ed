// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxErrorCode (the codes the stand-in reports).
package com.applovin.mediation;

public final class MaxErrorCode {
    /** No ad is available to serve: the stand-in network never fills. */
    public static final int NO_FILL = 204;
    /** Ad shown before it was ready. */
    public static final int FULLSCREEN_AD_NOT_READY = -24;

    private MaxErrorCode() {
    }
}
