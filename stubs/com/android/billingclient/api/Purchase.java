// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served outside the Play SDK.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Built, as in Play Billing, from the purchase JSON: productId, purchaseToken, purchaseState (1 purchased, 2 pending), acknowledged. */
public final class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final JSONObject json;
    boolean acknowledged;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
        this.acknowledged = json.optBoolean("acknowledged", false);
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 0);
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
