// Stand-in for the Google Mobile Ads SDK's internal mediation adapter listener (not served): abstract, never created.
package app.proto;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import c.e.b.c.a.z.q;
import c.e.b.c.a.z.t;

import com.google.ads.mediation.AbstractAdViewAdapter;

public abstract class q60 implements q, t {
    public Remote a;

    public interface Remote {
        void c() throws RemoteException;    // onAdClosed
    }

    public abstract void f(AbstractAdViewAdapter adapter, LoadAdError error);

    public abstract void k(AbstractAdViewAdapter adapter);

    public abstract void c(AbstractAdViewAdapter adapter);

    public abstract void n(AbstractAdViewAdapter adapter);

    public abstract void g(AbstractAdViewAdapter adapter, LoadAdError error);

    public abstract void h(AbstractAdViewAdapter adapter);

    public abstract void o(AbstractAdViewAdapter adapter);

    public abstract void b(AbstractAdViewAdapter adapter);
}
