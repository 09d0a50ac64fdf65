package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.DocsActivity;

/**
 * Clears every docs selection, then posts a DocsNoMenuNotifyRunnable to the recycler view.
 */
public final class DocsRefreshTask implements Runnable {
    public final DocsActivity activity;

    public DocsRefreshTask(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(activity.adapter.items);
        this.activity.recyclerView.post(new DocsNoMenuNotifyRunnable(this.activity));
    }
}
