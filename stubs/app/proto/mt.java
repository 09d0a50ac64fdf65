// Stand-in for the Google Mobile Ads SDK's internal request builder (not served).
package app.proto;

import java.util.Collection;
import java.util.HashSet;

public class mt {
    public final Collection<String> d = new HashSet<>();   // test device ids
}
