// Stand-in for the Google Mobile Ads SDK's internal native ad listener wrapper (not served): never calls it.
package app.proto;

import com.google.android.gms.ads.nativead.NativeAd;

public class s80 {
    public s80(NativeAd.OnNativeAdLoadedListener listener) {}
}
