// Stand-in for the Google Mobile Ads SDK's mediation AbstractAdViewAdapter (not served): only the field its dead helpers write.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
}
