// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served): never fills.
package c.e.b.c.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import c.e.b.c.a.k;
import c.e.b.c.a.l;

public abstract class a_2 {
    // load: answers with no fill on the main thread, after the call returns.
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new l("No fill.")));
    }

    public abstract void b(k callback);     // setFullScreenContentCallback

    public abstract void d(Activity activity);  // show
}
