// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
// The stand-in catalogue is empty, so the products asked for are not kept.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setProductList(List<Product> productList) {
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams();
        }
    }

    public static final class Product {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Builder setProductId(String productId) {
                return this;
            }

            public Builder setProductType(String productType) {
                return this;
            }

            public Product build() {
                return new Product();
            }
        }
    }
}
