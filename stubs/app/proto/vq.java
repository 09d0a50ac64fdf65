// Stand-in for the Google Mobile Ads SDK's internal remote call that creates the AdLoader builder (not served).
package app.proto;

import android.content.Context;

public class vq {
    public vq(ar broker, Context context, String adUnitId, m50 adapterCreator) {}

    public Object d(Context context, boolean remote) {
        return new tr();
    }
}
