// Stand-in for the Google Mobile Ads SDK's internal native ad listener wrapper (not served): never calls it.
package app.proto;

import c.e.b.c.a.a0.b_2;

public class s80 {
    public s80(b_2.c_2 listener) {}
}
