package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import app.util.FileStore;

/**
 * Selects every multi-repost item by calling U with true.
 */
public final class MultiRepostSelectAllListener implements View.OnClickListener {
    public final MultiRepostActivity activity;

    public MultiRepostSelectAllListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MultiRepostActivity activity = this.activity;
        FileStore.shareFiles(activity, activity.items, true);
    }
}
