// Stand-in for the Google Mobile Ads SDK's internal client singletons (not served): flags read as their defaults.
package app.proto;

public class dr {
    public static final dr d = new dr();

    public final Flags c = new Flags();

    // The flag reader.
    public static class Flags {
        public <T> T a(vu<T> flag) {
            return flag.defaultValue;
        }
    }
}
