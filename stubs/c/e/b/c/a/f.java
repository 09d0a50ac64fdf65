// Stand-in for the Google Mobile Ads SDK's AdSize (not served).
package c.e.b.c.a;

import android.content.Context;

public class f {
    public final String c_4;    // text form, e.g. "320x50"

    public f(int width, int height) {
        c_4 = width + "x" + height;
    }

    // getCurrentOrientationAnchoredAdaptiveBannerAdSize
    public static f a(Context context, int width) {
        return new f(width, 50);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f && ((f) o).c_4.equals(c_4);
    }

    @Override
    public int hashCode() {
        return c_4.hashCode();
    }
}
