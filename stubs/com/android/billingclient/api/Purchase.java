// Stand-in for Play Billing's Purchase: a subscription in the stand-in store; only
// BillingClient.completePurchaseForTest creates one (always PURCHASED, at first unacknowledged).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class Purchase {
    private final String sku;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public ArrayList<String> getSkus() { return new ArrayList<>(Collections.singletonList(sku)); }

    public String getPurchaseToken() { return purchaseToken; }

    public boolean isAcknowledged() { return acknowledged; }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
