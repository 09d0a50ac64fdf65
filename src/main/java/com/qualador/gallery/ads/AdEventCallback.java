/*
 * Reacts to the shared interstitial's full-screen events; a dismissal resets the manager's static
 * state.
 */
package com.qualador.gallery.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdEventCallback extends FullScreenContentCallback {

    public final Context owner;
    public AdEventCallback(Context owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // The shown ad is cleared before reloading, so showAd treats it as absent until a new load
        // completes. lastShownTime then starts the 60-second wait.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadAd(owner);
        InterstitialAdManager.lastShownTime = System.currentTimeMillis();
        Log.d("GOMBO", "The ad was dismissed.");
    }

    @Override
    public void b(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("GOMBO", "The ad failed to show. " + adError.b);
    }

    @Override
    public void c() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
