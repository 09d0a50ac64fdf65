// Stand-in for the Google Mobile Ads SDK's mediation AbstractAdViewAdapter (not served): only the field its dead helpers write.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public c.e.b.c.a.y.a_2 mInterstitialAd;
}
