// Stand-in for the Google Mobile Ads SDK's internal flag registry (not served).
package app.proto;

import android.content.Context;

public class dv {
    public static vu<Boolean> i3 = new vu<>(Boolean.FALSE);

    public static void a(Context context) {}
}
