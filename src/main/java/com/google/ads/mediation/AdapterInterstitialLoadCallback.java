/*
 * Handles an interstitial load for an adapter. On failure the listener receives the error; on
 * success the ad is stored on the adapter and wired for full-screen events before the listener is
 * told.
 */
package com.google.ads.mediation;

import c.e.b.c.a.z.q;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.proto.q60;

public final class AdapterInterstitialLoadCallback extends InterstitialAdLoadCallback {
      public final AbstractAdViewAdapter a;
      public final q b;

      public AdapterInterstitialLoadCallback(AbstractAdViewAdapter adapter, q listener) {
            this.a = adapter;
            this.b = listener;
      }

      @Override
      public final void a(LoadAdError loadAdError) {
            ((q60)this.b).f(this.a, loadAdError);
      }

      @Override
      public final void b(Object ad) {
            InterstitialAd interstitialAd = (InterstitialAd)ad;
            // The ad is stored and its full-screen callback attached before k is reported, so the
            // adapter already holds a wired ad by the time the listener hears of the load.
            this.a.mInterstitialAd = interstitialAd;
            interstitialAd.b(new AdapterFullScreenCallback(this.a, this.b));
            ((q60)this.b).k(this.a);
      }
}
