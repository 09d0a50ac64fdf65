// Stand-in for the Google Mobile Ads SDK's AdView (not served): never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import c.e.b.c.a.c_2;
import c.e.b.c.a.l;

public class AdView extends FrameLayout {
    private c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(c_2 adListener) {
        listener = adListener;
    }

    // loadAd: answers with no fill on the main thread, after the call returns.
    public void b(AdRequest request) {
        c_2 adListener = listener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.c(new l("No fill.")));
        }
    }

    // destroy
    public void a() {}
}
