// Stand-in for the Google Mobile Ads SDK's AdError (not served).
package com.google.android.gms.ads;

public class AdError {
    public final String b;  // message

    public AdError(String message) {
        b = message;
    }
}
