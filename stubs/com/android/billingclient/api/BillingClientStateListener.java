// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
