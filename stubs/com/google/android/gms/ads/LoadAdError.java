// Stand-in for AdMob's LoadAdError: what a failed load reports (the stand-ins always use code 3, "No fill.").
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
