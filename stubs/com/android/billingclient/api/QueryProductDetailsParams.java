// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
// The stand-in sells subscriptions only, so the product type is not kept.
package com.android.billingclient.api;

import java.util.List;

public final class QueryProductDetailsParams {
    private final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    List<Product> getProductList() {
        return productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> productList;

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        /**
         * A null or empty list builds here, unlike Play Billing, whose build() throws
         * IllegalArgumentException.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(productList);
        }
    }

    public static final class Product {
        private final String productId;

        private Product(String productId) {
            this.productId = productId;
        }

        String getProductId() {
            return productId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                return this;
            }

            /**
             * A null id builds here, unlike Play Billing, which throws.
             */
            public Product build() {
                return new Product(productId);
            }
        }
    }
}
