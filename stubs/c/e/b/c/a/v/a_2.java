// Stand-in for the Google Mobile Ads SDK's client logger (not served): logs, never throws.
package c.e.b.c.a.v;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "Ads";

    public static void K2(String msg) {
        Log.i(TAG, msg);
    }

    public static void q2(String msg) {
        Log.d(TAG, msg);
    }

    public static void P2(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void k3(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public static void d3(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
