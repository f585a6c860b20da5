// Stand-in for Play Billing's SkuDetails: a product's id, price and title. The stand-in store sells
// nothing, so it never creates one.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;
    private final String title;

    SkuDetails(String sku, String price, String title) {
        this.sku = sku;
        this.price = price;
        this.title = title;
    }

    public String getSku() { return sku; }

    public String getPrice() { return price; }

    public String getTitle() { return title; }
}
