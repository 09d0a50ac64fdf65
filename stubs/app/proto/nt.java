// Stand-in for the Google Mobile Ads SDK's internal ad request (not served).
package app.proto;

public class nt {
    public nt(mt builder) {}
}
