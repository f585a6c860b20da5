// Stand-in for Play Billing's PurchasesUpdatedListener: receives purchases made while the client lives.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
