// Stand-in for the Google Mobile Ads SDK's AdView (not served): never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, as no request is ever sent.
     */
    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    // loadAd: answers with no fill on the main thread, after the call returns.
    public void b(AdRequest request) {
        AdListener adListener = listener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.c(new LoadAdError("No fill.")));
        }
    }

    // destroy
    public void a() {}
}
