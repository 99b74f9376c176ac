// Stand-in for Google Mobile Ads' AdListener: the banner load events AdView reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
