// Stand-in for the Google Mobile Ads SDK's internal UnifiedNativeAd implementation (not served): abstract, never delivered.
package app.proto;

import android.os.RemoteException;

import c.e.b.c.a.t.g;

public abstract class lz extends g {
    public Remote a;
    public Object b;            // images
    public Object c_4;          // icon
    public VideoController d;

    public interface Remote {
        String b() throws RemoteException;      // headline

        String g() throws RemoteException;      // body

        String j() throws RemoteException;      // call to action

        String h() throws RemoteException;      // advertiser

        double k() throws RemoteException;      // star rating

        String i() throws RemoteException;      // store

        String n() throws RemoteException;      // price

        c.e.b.c.c.a_2 w() throws RemoteException;   // media view

        Object o() throws RemoteException;      // video controller
    }

    public interface VideoController {
        void b(Object remoteController);
    }
}
