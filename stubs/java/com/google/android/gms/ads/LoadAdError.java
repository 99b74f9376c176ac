// Stand-in for Google Mobile Ads' LoadAdError: the error of a failed load (the stand-in's loads
// always succeed, so nothing here makes one).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
