// Stand-in for Audience Network's InterstitialAdListener: adds the display events (never fired, nothing is shown).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
