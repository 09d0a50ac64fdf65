package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import app.util.FileStore;

/**
 * Clears every multi-repost selection by calling U with false.
 */
public final class MultiRepostClearListener implements View.OnClickListener {
    public final MultiRepostActivity activity;

    public MultiRepostClearListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MultiRepostActivity activity = this.activity;
        FileStore.shareFiles(activity, activity.items, false);
    }
}
