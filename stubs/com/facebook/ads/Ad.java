// Stand-in for Audience Network's Ad: what the stand-in banner and interstitial have in common.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void destroy();
}
