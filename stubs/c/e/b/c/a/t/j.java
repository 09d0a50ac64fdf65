// Stand-in for the Google Mobile Ads SDK's formats.NativeAdViewHolder (not served).
package c.e.b.c.a.t;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class j {
    public static final Map<View, j> a = new WeakHashMap<>();
}
