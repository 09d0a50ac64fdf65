// Stand-in for the Google Mobile Ads SDK's mediation.UnifiedNativeAdMapper (not served).
package c.e.b.c.a.z;

import android.view.View;

import java.util.Map;

public abstract class a0 {
    public String a;        // headline
    public Object b;        // images
    public String c_4;      // body
    public Object d;        // icon
    public String e;        // call to action
    public String f;        // advertiser
    public Double g;        // star rating
    public String h;        // store
    public String i;        // price
    public Object j_2;      // video controller
    public Object n;        // media view
    public boolean p;       // overrideImpressionRecording
    public boolean q;       // overrideClickHandling

    public void a(View containerView, Map<String, View> clickableAssets, Map<String, View> nonClickableAssets) {}  // trackViews
}
