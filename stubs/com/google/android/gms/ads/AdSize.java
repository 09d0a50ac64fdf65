// Stand-in for the Google Mobile Ads SDK's AdSize (not served).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final String c_4;    // text form, e.g. "320x50"

    public AdSize(int width, int height) {
        c_4 = width + "x" + height;
    }

    // getCurrentOrientationAnchoredAdaptiveBannerAdSize
    public static AdSize a(Context context, int width) {
        // Height is fixed at 50; the real size adapts.
        return new AdSize(width, 50);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).c_4.equals(c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }
}
