/*
 * Keeps one interstitial and one native ad in static fields shared across the app. loadAd requests
 * an interstitial unless the user is premium, a random draw skips the request, or a load is
 * already pending. showAd waits a minute after the last dismissal, starts a load when no ad is
 * ready, and otherwise shows the stored ad.
 */
package com.qualador.gallery.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.prefs.PrefsManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import app.proto.q80;

import com.qualador.gallery.wa.R;

public class InterstitialAdManager {
    public static NativeAd nativeAd;
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;
    public static long lastShownTime = 0;

    public static void loadAd(Context context) {
        if (context == null) return;
        if (PrefsManager.getInstance(context.getApplicationContext()).loadSettings().premium) return;
        // Math.random() returns a value in [0, 1), so about half of all calls return here without
        // loading.
        if (Math.random() > 0.5)
            return;

        if (!isLoading) {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            // The flag is set before the request and cleared in both callbacks, so calls made
            // while a load is pending do nothing.
            isLoading = true;
            InterstitialAd.a(context,
                    context.getString(R.string.INTERSTITIAL),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void a(LoadAdError loadAdError) {
                            Log.i("GOMBO", loadAdError.b);
                            interstitialAd = null;
                            isLoading = false;
                        }

                        @Override
                        public void b(Object iad) {
                            InterstitialAd ad = (InterstitialAd) iad;
                            interstitialAd = ad;
                            Log.i("GOMBO", "onAdLoaded");
                            isLoading = false;
                            ad.b(new AdEventCallback(context));
                        }
                    });
        }
    }

    public static void destroyAd() {
        if (nativeAd != null) {
            try {
                ((q80)nativeAd).a.p();
            } catch (RemoteException e) {
                c.e.b.c.a.v.a_2.P2("", e);
            }
            // The reference is dropped even when the remote call throws.
            nativeAd = null;
        }
    }

    public static boolean showAd(Activity context) {
        // Premium users get true, as if an ad had been shown.
        if (PrefsManager.getInstance(context.getApplicationContext()).loadSettings().premium) return true;

        if (lastShownTime > 0) {
            long diff = System.currentTimeMillis() - lastShownTime;
            Log.d("GOMBO", "" + diff);
            // lastShownTime is set on dismissal. For example, a call 30000 ms later returns false,
            // while one 61000 ms later proceeds. A value of zero means no dismissal has happened
            // yet, so the wait is skipped.
            if (diff <= 60 * 1000) return false;
            Log.d("GOMBO", "SHOWING");
        }
        Log.d("GOMBO", "" + (interstitialAd == null));
        if (interstitialAd == null) {
            loadAd(context.getApplicationContext());
            return false;
        }
        try {
            Log.d("GOMBO", "SHOWINGGGGGGGGGGGGGGG");
            interstitialAd.d(context);
        } catch (Throwable e) {
            Log.d("GOMBO", String.valueOf(e.getMessage()));
        }
        // Returns true even when showing threw, because the exception is only logged.
        return true;
    }
}
