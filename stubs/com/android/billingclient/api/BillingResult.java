// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
