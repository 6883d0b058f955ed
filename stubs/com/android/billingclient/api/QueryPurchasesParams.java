// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
// The stand-in sells subscriptions only, so the product type is not kept.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }
}
