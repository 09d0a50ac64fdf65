// Stand-in for the Google Mobile Ads SDK's nativead.NativeAd (not served): nothing ever delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String a();     // getAdvertiser

    public abstract String b();     // getBody

    public abstract String c();     // getCallToAction

    public abstract String d();     // getHeadline

    public abstract String e();     // getPrice

    public abstract Double f();     // getStarRating

    public abstract String g();     // getStore

    public interface OnNativeAdLoadedListener {
        void a(NativeAd ad);
    }
}
