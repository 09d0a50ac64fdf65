// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served).
package c.e.b.c.a;

import com.google.android.gms.ads.AdError;

public class l extends AdError {
    public l(String message) {
        super(message);
    }
}
