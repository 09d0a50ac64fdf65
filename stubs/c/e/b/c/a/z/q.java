// Stand-in for the Google Mobile Ads SDK's mediation.MediationInterstitialListener (not served).
package c.e.b.c.a.z;

public interface q {
}
