// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
// Its catalogue holds the subscriptions the app asks for, each with one offer and one pricing phase, but
// nothing is ever paid: a launched billing flow comes back cancelled by the user, with no purchase. Only a
// test's own call to testPurchase() may set a purchase; it reaches the app's own PurchasesUpdatedListener.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    /** The subscriptions on sale, by product id. */
    private static final Map<String, ProductDetails> catalogue = new LinkedHashMap<>();

    static {
        for (ProductDetails product : new ProductDetails[]{
                ProductDetails.subscription("monthly_pro", 4_990_000L, "$4.99"),
                ProductDetails.subscription("quarterly_pro", 11_990_000L, "$11.99"),
                ProductDetails.subscription("yearly_pro", 29_990_000L, "$29.99"),
                ProductDetails.subscription("yearly_pro_faster", 19_990_000L, "$19.99")}) {
            catalogue.put(product.getProductId(), product);
        }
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

    /** Answers OK with the asked products that the catalogue holds. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = catalogue.get(product.getProductId());
            if (details != null) found.add(details);
        }
        main.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** The flow launches, and the user does not pay: it comes back USER_CANCELED with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> {
            if (listener != null) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        });
        return new BillingResult(BillingResponseCode.OK);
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
