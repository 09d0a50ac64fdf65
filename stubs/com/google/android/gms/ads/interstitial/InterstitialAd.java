// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served): never fills.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    // load: answers with no fill on the main thread, after the call returns.
    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Context, unit id and request are ignored here.
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new LoadAdError("No fill.")));
    }

    public abstract void b(FullScreenContentCallback callback);     // setFullScreenContentCallback

    public abstract void d(Activity activity);  // show
}
