// Stand-in for the Google Mobile Ads SDK's mediation.MediationNativeListener (not served).
package c.e.b.c.a.z;

public interface t {
}
