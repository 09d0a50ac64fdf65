// Stand-in for WorkManager's ContentUriTriggers and its nested Trigger (WorkManager is not served).
package b.b0;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public final Set<a_2> a = new HashSet<>();

    public static final class a_2 {
        private final Uri uri;
        private final boolean triggerForDescendants;

        public a_2(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }
    }
}
