// Stand-in for the Google Mobile Ads SDK's formats.NativeCustomTemplateAd and its listeners (not served).
package c.e.b.c.a.t;

public interface e_2 {
    interface a_2 {
    }

    interface b_2 {
    }
}
