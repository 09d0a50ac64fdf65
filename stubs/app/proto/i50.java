// Stand-in for the Google Mobile Ads SDK's internal adapter initializer (not served): does nothing.
package app.proto;

import android.content.Context;

public class i50 {
    public static i50 b;

    public void a(Context context, String appId) {}
}
