// Stand-in for the Google Mobile Ads SDK's internal client singletons for ad loading (not served).
package app.proto;

public class cr {
    public static final cr f = new cr();

    public final ar b = new ar();
}
