// Stand-in for datatransport's CctTransportBackend with its HttpRequest and HttpResponse (Google datatransport is not served).
package c.e.b.a.e;

import java.net.URL;

public final class d_2 {

    public static final class a_2 {
        private final URL url;
        public final Object b;
        public final String c;

        public a_2(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.b = requestBody;
            this.c = apiKey;
        }
    }

    public static final class b_2 {
        public URL b;
    }
}
