// Stand-in for Google Mobile Ads' AdSize: a banner size in dp. The anchored adaptive size keeps the
// given width and takes 15% of the smaller of that width and the screen height, held to 50..90 dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        int height = Math.round(Math.min(width, screenHeight) * 0.15f);
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
