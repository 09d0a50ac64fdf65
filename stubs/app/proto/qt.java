// Stand-in for the Google Mobile Ads SDK's internal "initialization unavailable" status (not served).
package app.proto;

public class qt {
    public qt(rt manager) {}
}
