// Stand-in for the Google Mobile Ads SDK's AdView (not served): never fills.
package c.e.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    private c_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(f adSize) {}

    public void setAdListener(c_2 adListener) {
        listener = adListener;
    }

    // loadAd: answers with no fill on the main thread, after the call returns.
    public void b(e_2 request) {
        c_2 adListener = listener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.c(new l("No fill.")));
        }
    }

    // destroy
    public void a() {}
}
