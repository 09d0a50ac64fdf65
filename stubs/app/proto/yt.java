// Stand-in for the Google Mobile Ads SDK's internal IAdLoader (not served): never loads, never calls back.
package app.proto;

import android.os.RemoteException;

public class yt {
    public yt(zt body) {}

    public void Y(nt request) throws RemoteException {}   // loadAd
}
