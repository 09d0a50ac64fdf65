package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.DocsActivity;

/**
 * Clears every docs selection, then posts a DocsCloseNotifyRunnable to the recycler view.
 */
public final class DocsDeferredRefreshTask implements Runnable {
    public final DocsActivity activity;

    public DocsDeferredRefreshTask(DocsActivity docsActivity2) {
        this.activity = docsActivity2;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(activity.adapter.items);
        this.activity.recyclerView.post(new DocsCloseNotifyRunnable(this.activity));
    }
}
