package app.ui.listeners;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;

import app.media.ui.SmallMediaAdapter.RemoveListener;

/**
 * Adapter remove listener that only keeps a reference to its repost activity.
 */
public final class MultiRepostAdapterListener implements RemoveListener {
    public final MultiRepostActivity activity;

    public MultiRepostAdapterListener(MultiRepostActivity activity) {
        this.activity = activity;
    }
}
