/*
 * Hands the activity and its full items list to FileStore.shareFiles. The flag decides which items
 * go out, not any filtering here, so the current selection has no effect.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import app.util.FileStore;

/**
 * Shares every multi-repost item by calling shareFiles with true.
 */
public final class MultiRepostShareAllListener implements View.OnClickListener {
    public final MultiRepostActivity activity;

    public MultiRepostShareAllListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MultiRepostActivity activity = this.activity;
        FileStore.shareFiles(activity, activity.items, true);
    }
}
