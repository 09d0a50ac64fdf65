// Stand-in for the Google Mobile Ads SDK's internal no-op ad loader body (not served).
package app.proto;

public class zt {
}
