// Stand-in for the Google Mobile Ads SDK's internal adapter creator (not served).
package app.proto;

public class m50 {
}
