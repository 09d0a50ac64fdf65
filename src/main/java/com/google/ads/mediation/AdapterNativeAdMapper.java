/*
 * The constructor copies a loaded native ad into the mapper's fields, reading one remote getter at
 * a time. Each read sits in its own try block, so a RemoteException is logged and leaves only that
 * field null while the rest still fill in. The media view is unwrapped from its wrapper. The ad's
 * video controller is given the remote controller when one exists.
 */
package com.google.ads.mediation;

import android.os.RemoteException;
import android.view.View;

import c.e.b.c.a.t.g;
import c.e.b.c.a.z.a0;
import app.proto.lz;

import java.util.Map;
import java.util.Objects;

public final class AdapterNativeAdMapper extends a0 {

      public AdapterNativeAdMapper(g nativeAd) {
            lz loadedAd = (lz)nativeAd;
            // Throws a NullPointerException when no ad is passed, before any remote call is made.
            Objects.requireNonNull(loadedAd);
            Double starRating = null;

            String headline;
            try {
                  headline = loadedAd.a.b();
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
                  headline = null;
            }

            this.a = headline;
            this.b = loadedAd.b;

            String body;
            try {
                  body = loadedAd.a.g();
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
                  body = null;
            }

            this.c_4 = body;
            this.d = loadedAd.c_4;

            String callToAction;
            try {
                  callToAction = loadedAd.a.j();
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
                  callToAction = null;
            }

            this.e = callToAction;

            String advertiser;
            try {
                  advertiser = loadedAd.a.h();
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
                  advertiser = null;
            }

            this.f = advertiser;

            try {
                  // The star rating stays null in two cases: on a RemoteException, and when the
                  // getter returns -1. Any other value, such as 4.5, is boxed into a Double.
                  double starRatingValue = loadedAd.a.k();
                  // -1 means no rating was provided
                  if(starRatingValue != -1.0D) {
                        starRating = Double.valueOf(starRatingValue);
                  }
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
            }

            this.g = starRating;

            String store;
            try {
                  store = loadedAd.a.i();
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
                  store = null;
            }

            this.h = store;

            String price;
            try {
                  price = loadedAd.a.n();
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
                  price = null;
            }

            this.i = price;
            Object mediaViewObject = null;

            try {
                  c.e.b.c.c.a_2 wrappedView = loadedAd.a.w();
                  // A null wrapped view skips unwrapping, so the media view stays null instead of
                  // null being passed to V0.
                  if(wrappedView != null) {
                        mediaViewObject = c.e.b.c.c.b_2.V0(wrappedView);
                  }
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("", e);
            }

            this.n = mediaViewObject;
            this.p = true;
            this.q = true;

            try {
                  // The getter is called twice, once to test it and once to pass its result. When
                  // it returns null, the controller is left untouched.
                  if(loadedAd.a.o() != null) {
                        loadedAd.d.b(loadedAd.a.o());
                  }
            } catch (RemoteException e) {
                  c.e.b.c.a.v.a_2.P2("Exception occurred while getting video controller", e);
            }

            // The controller object is assigned whether binding happened, was skipped or threw.
            this.j_2 = loadedAd.d;
      }

      @Override
      public final void a(View view, Map<String, View> assets, Map<String, View> clicks) {
            if(view instanceof c.e.b.c.a.t.l) {
                  c.e.b.c.a.t.l nativeAdView = (c.e.b.c.a.t.l)view;
                  throw null;
            }

            if(c.e.b.c.a.t.j.a.get(view) != null) {
                  throw null;
            }
      }
}
