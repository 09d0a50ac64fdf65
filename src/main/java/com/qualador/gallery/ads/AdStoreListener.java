/*
 * Singleton that stores each loaded native ad in InterstitialAdManager.nativeAd. It replaces the
 * previous reference without releasing it; destroyAd does the releasing.
 */
package com.qualador.gallery.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdStoreListener implements NativeAd.OnNativeAdLoadedListener {
      public static final AdStoreListener INSTANCE;

      @Override
      public final void a(NativeAd ad) {
            InterstitialAdManager.nativeAd = ad;
      }

      static {
            AdStoreListener adStoreListener = new AdStoreListener();
            INSTANCE = adStoreListener;
      }
}
