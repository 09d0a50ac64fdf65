/*
 * Passes the full items list to FileStore.shareFiles with false, so picking out the selected
 * entries happens inside shareFiles, not here. Nothing here checks for an empty selection first.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import app.util.FileStore;

/**
 * Shares the selected multi-repost items by calling shareFiles with false.
 */
public final class MultiRepostShareSelectedListener implements View.OnClickListener {
    public final MultiRepostActivity activity;

    public MultiRepostShareSelectedListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MultiRepostActivity activity = this.activity;
        FileStore.shareFiles(activity, activity.items, false);
    }
}
