// Stand-in for the Google Mobile Ads SDK's internal request-parcel factory (not served).
package app.proto;

import android.content.Context;

public class cq {
    public static final cq a = new cq();

    public nt a(Context context, nt request) {
        return request;
    }
}
