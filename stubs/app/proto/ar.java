// Stand-in for the Google Mobile Ads SDK's internal ClientApi broker (not served).
package app.proto;

public class ar {
}
