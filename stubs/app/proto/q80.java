// Stand-in for the Google Mobile Ads SDK's internal NativeAd implementation (not served): abstract, never delivered.
package app.proto;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public abstract class q80 extends com.google.android.gms.ads.nativead.NativeAd {
    public Remote a;
    public Icon c_4;

    public interface Remote {
        void p() throws RemoteException;    // destroy
    }

    public static class Icon {
        public Drawable b;
    }
}
