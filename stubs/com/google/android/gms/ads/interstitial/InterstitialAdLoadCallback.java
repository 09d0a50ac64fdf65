// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (not served); b(Object) is not generic on purpose.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void a(LoadAdError error) {}   // onAdFailedToLoad

    public void b(Object ad) {} // onAdLoaded
}
