package com.qualador.gallery.ads;

public final class AdStoreListener implements c.e.b.c.a.a0.b_2.c_2 {
      public static final AdStoreListener INSTANCE;

      @Override
      public final void a(c.e.b.c.a.a0.b_2 ad) {
            // Stores the delivered ad in a shared static so destroyAd can release it later; a
            // newer ad replaces the previous one without releasing it.
            InterstitialAdManager.nativeAd = ad;
      }

      static {
            AdStoreListener adStoreListener = new AdStoreListener();
            INSTANCE = adStoreListener;
      }
}
