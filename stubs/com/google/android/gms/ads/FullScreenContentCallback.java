// Stand-in for AdMob's FullScreenContentCallback: full-screen ad events, all no-ops (never fired, nothing is shown).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdShowedFullScreenContent() {}
}
