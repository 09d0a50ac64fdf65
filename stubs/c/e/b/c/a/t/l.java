// Stand-in for the Google Mobile Ads SDK's formats.UnifiedNativeAdView (not served).
package c.e.b.c.a.t;

import android.content.Context;
import android.widget.FrameLayout;

public class l extends FrameLayout {
    public l(Context context) {
        super(context);
    }
}
