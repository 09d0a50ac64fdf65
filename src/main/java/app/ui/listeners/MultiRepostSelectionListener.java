/*
 * Holds the multi-repost activity for the small media adapter's selection callback, but declares
 * no methods of its own.
 */
package app.ui.listeners;

import app.media.ui.SmallMediaAdapter;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;

public final class MultiRepostSelectionListener implements SmallMediaAdapter.SelectionListener {
    public final MultiRepostActivity activity;

    public MultiRepostSelectionListener(MultiRepostActivity activity) {
        this.activity = activity;
    }
}
