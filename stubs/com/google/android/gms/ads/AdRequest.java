// Stand-in for AdMob's AdRequest: carries nothing; loads fail with no fill whatever it holds.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
