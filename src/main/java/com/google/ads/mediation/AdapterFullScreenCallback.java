/*
 * Relays full-screen content events for an adapter to its mediation listener. The listener is cast
 * to q60 and the adapter is passed along, with each of the two overrides calling a different q60
 * method.
 */
package com.google.ads.mediation;

import c.e.b.c.a.z.q;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.proto.q60;

public final class AdapterFullScreenCallback extends FullScreenContentCallback {
      public final AbstractAdViewAdapter a;
      public final q b;

      public AdapterFullScreenCallback(AbstractAdViewAdapter adapter, q listener) {
            this.a = adapter;
            this.b = listener;
      }

      @Override
      public final void a() {
            ((q60)this.b).c(this.a);
      }

      @Override
      public final void c() {
            ((q60)this.b).n(this.a);
      }
}
