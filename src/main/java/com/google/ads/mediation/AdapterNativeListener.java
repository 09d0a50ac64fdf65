/*
 * Forwards native ad lifecycle events for an adapter to its mediation listener, cast to q60, with
 * the adapter as the first argument. b() is the exception: it bypasses the q60 methods and calls
 * the listener's remote object directly, catching any RemoteException.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import c.e.b.c.a.t.g;
import c.e.b.c.a.z.t;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import app.proto.q60;

import java.util.Objects;

public final class AdapterNativeListener extends AdListener implements g.a_2, c.e.b.c.a.t.e_2.b_2, c.e.b.c.a.t.e_2.a_2
{
      public final AbstractAdViewAdapter c_4;
      public final t d;

      public AdapterNativeListener(AbstractAdViewAdapter adapter, t listener)
      {
            this.c_4 = adapter;
            this.d = listener;
      }

      @Override
      public final void b()
      {
            q60 listener = (q60) this.d;
            // A null listener throws a NullPointerException here, before the precondition check
            // and the log line run.
            Objects.requireNonNull(listener);
            Preconditions.c("#008 Must be called on the main UI thread.");
            c.e.b.c.a.v.a_2.q2("Adapter called onAdClosed.");
            try
            {
                  listener.a.c();
            }
            catch (RemoteException e)
            {
                  // The remote failure is logged rather than rethrown, so a RemoteException does
                  // not escape this callback.
                  c.e.b.c.a.v.a_2.k3("#007 Could not call remote method.", e);
            }
      }

      @Override
      public final void c(LoadAdError l)
      {
            ((q60) this.d).g(this.c_4, l);
      }

      @Override
      public final void d()
      {
            ((q60) this.d).h(this.c_4);
      }

      @Override
      public final void f()
      {
      }

      @Override
      public final void g()
      {
            ((q60) this.d).o(this.c_4);
      }

      @Override
      public final void z()
      {
            ((q60) this.d).b(this.c_4);
      }
}
