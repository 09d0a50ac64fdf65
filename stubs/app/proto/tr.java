// Stand-in for the Google Mobile Ads SDK's internal IAdLoaderBuilder (not served): builds a loader that never loads.
package app.proto;

import android.os.RemoteException;

public class tr {
    public void O0(s80 listener) throws RemoteException {}  // add the native ad listener

    public void R1(ix options) throws RemoteException {}    // native ad options

    public yt b() throws RemoteException {                  // build
        return new yt(new zt());
    }
}
