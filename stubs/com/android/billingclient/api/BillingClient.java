// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
// It sells nothing: the catalogue has no products and every purchase stays unpaid. Only a test's own
// call to testPurchase() may set a purchase; it reaches the app's own PurchasesUpdatedListener.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    /** Purchases a test has set through testPurchase(); shown by queryPurchasesAsync. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static BillingClient current;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            current = client;
            return client;
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        if (current == this) current = null;
    }

    /** The catalogue is empty: every query answers OK with no products. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        main.post(() -> responseListener.onProductDetailsResponse(
                new BillingResult(BillingResponseCode.OK), Collections.emptyList()));
    }

    /** Nothing can be bought: the flow ends at once with ITEM_UNAVAILABLE and no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        main.post(() -> {
            if (listener != null) listener.onPurchasesUpdated(result, null);
        });
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase p : owned) {
            if (p.getPurchaseToken().equals(params.getPurchaseToken())) p.acknowledged = true;
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = new ArrayList<>(owned);
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), list));
    }

    /** For tests only: records the purchase and hands it to the last built, still connected client's listener. */
    public static void testPurchase(Purchase purchase) {
        owned.add(purchase);
        BillingClient client = current;
        if (client != null && client.listener != null) {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            client.main.post(() -> client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), list));
        }
    }

    /** For tests only: forgets every purchase set by testPurchase(). */
    public static void testReset() {
        owned.clear();
    }
}
