// Stand-in for the Google Mobile Ads SDK's nativead.NativeAd (not served): nothing ever delivers one.
package c.e.b.c.a.a0;

public abstract class b_2 {
    public abstract String a();     // getAdvertiser

    public abstract String b();     // getBody

    public abstract String c();     // getCallToAction

    public abstract String d();     // getHeadline

    public abstract String e();     // getPrice

    public abstract Double f();     // getStarRating

    public abstract String g();     // getStore

    // OnNativeAdLoadedListener
    public interface c_2 {
        void a(b_2 ad);
    }
}
