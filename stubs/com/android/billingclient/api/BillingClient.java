// Stand-in for Play Billing 4.x's BillingClient: connects at once and answers as an unpaid user's store
// (no purchases, no purchasable products). Only completePurchaseForTest ever puts a purchase in the store.
// Every answer is posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    /** The store's subscription purchases, shared by every client. */
    private static final List<Purchase> STORE = new ArrayList<>();
    private static BillingClient lastBuilt;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    /**
     * Only tests call this: records a PURCHASED, unacknowledged subscription for sku and delivers it
     * with OK to the PurchasesUpdatedListener of the most recently built client.
     */
    public static void completePurchaseForTest(String sku) {
        Purchase purchase = new Purchase(sku, "stand-in-token-" + STORE.size() + "-" + sku);
        STORE.add(purchase);
        BillingClient client = lastBuilt;
        if (client != null && client.listener != null) {
            post(() -> client.listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() { ready = false; }

    public boolean isReady() { return ready; }

    /**
     * Answers even before startConnection or after endConnection, unlike Play Billing, which
     * reports a disconnected service.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = SkuType.SUBS.equals(skuType) ? new ArrayList<>(STORE) : new ArrayList<>();
        post(() -> responseListener.onQueryPurchasesResponse(ok(), purchases));
    }

    /** The store sells nothing: OK with an empty list. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        post(() -> responseListener.onSkuDetailsResponse(ok(), new ArrayList<>()));
    }

    /** The store never hands out SkuDetails, so no details passed here came from it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available in this store");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result = new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown purchase token");
        for (Purchase p : STORE) {
            if (p.getPurchaseToken().equals(params.getPurchaseToken())) {
                p.acknowledged = true;
                result = ok();
            }
        }
        BillingResult answer = result;
        post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    private static BillingResult ok() { return new BillingResult(BillingResponseCode.OK, ""); }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder enablePendingPurchases() { return this; }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null listener or a skipped enablePendingPurchases still builds here; Play Billing
         * throws instead.
         */
        public BillingClient build() {
            lastBuilt = new BillingClient(listener);
            return lastBuilt;
        }
    }

    public interface SkuType {
        String SUBS = "subs";
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
    }
}
