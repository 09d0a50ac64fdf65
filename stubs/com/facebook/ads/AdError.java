// Stand-in for Facebook Audience Network's AdError (not served): only the no-fill error.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();    // code 1001, "No fill"

    private AdError() {}
}
