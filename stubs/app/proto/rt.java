// Stand-in for the Google Mobile Ads SDK's internal MobileAdsSettingManager (not served): the inlined init runs through and does nothing.
package app.proto;

import android.content.Context;
import android.os.RemoteException;

import c.e.b.c.c.a_2;

public final class rt {
    private static final rt INSTANCE = new rt();

    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public Manager c_4;
    public qt g;

    public static rt a() {
        return INSTANCE;
    }

    public void c(Context context) {
        if (c_4 == null) {
            c_4 = new Manager();
        }
    }

    public String b() {
        return "19.8.0";
    }

    // The remote settings manager.
    public static class Manager {
        public void I3(m50 adapterCreator) throws RemoteException {}

        public void b() throws RemoteException {}

        public void f2(String appId, a_2 wrapper) throws RemoteException {}
    }
}
