package c.e.a.d;

import c.e.b.c.a.z.q;
import app.proto.q60;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Forwards interstitial load results from the adapter to the mediation listener.
 */
public final class k extends c.e.b.c.a.y.b_2 {
      public final AbstractAdViewAdapter a;
      public final q b;

      public k(AbstractAdViewAdapter adapter, q listener) {
            this.a = adapter;
            this.b = listener;
      }

      @Override
      public final void a(c.e.b.c.a.l loadAdError) {
            ((q60)this.b).f(this.a, loadAdError);
      }

      @Override
      public final void b(Object ad) {
            c.e.b.c.a.y.a_2 interstitialAd = (c.e.b.c.a.y.a_2)ad;
            // Stored on the adapter before the listener hears of the load, so the adapter already
            // holds the ad when notified.
            this.a.mInterstitialAd = interstitialAd;
            // Fullscreen callbacks are attached before success is reported.
            interstitialAd.b(new l(this.a, this.b));
            ((q60)this.b).k(this.a);
      }
}
