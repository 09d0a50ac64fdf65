// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served): empty callbacks to override.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {}              // onAdDismissedFullScreenContent
    public void b(AdError error) {}     // onAdFailedToShowFullScreenContent
    public void c() {}              // onAdShowedFullScreenContent
}
