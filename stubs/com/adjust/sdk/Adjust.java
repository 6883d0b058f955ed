// Stand-in for the Adjust SDK's com.adjust.sdk.Adjust: there is no attribution backend here, so
// tracked ad revenue is written to the log.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private Adjust() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d("Adjust", "ad revenue " + adRevenue.source + " " + adRevenue.revenue + " "
                + adRevenue.currency + " network=" + adRevenue.adRevenueNetwork
                + " unit=" + adRevenue.adRevenueUnit + " placement=" + adRevenue.adRevenuePlacement);
    }
}
