// Stand-in for the Google Mobile Ads SDK's formats.UnifiedNativeAd and its loaded listener (not served).
package c.e.b.c.a.t;

public abstract class g {
    public interface a_2 {
    }
}
