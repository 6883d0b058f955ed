// Stand-in for AppLovin MAX SDK's com.applovin.mediation.MaxAdFormat.
package com.applovin.mediation;

/**
 * Unlike the SDK, no MREC or LEADER format exists here.
 */
public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN");

    private final String displayName;

    private MaxAdFormat(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
