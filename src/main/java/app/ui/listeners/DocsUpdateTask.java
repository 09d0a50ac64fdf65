/*
 * Runs the same deselect pass over the docs adapter's items as the other docs tasks. It then posts
 * DocsAdapterRefreshRunnable, so the adapter refresh happens as a later message on the list view's
 * queue.
 */
package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsUpdateTask implements Runnable {
    public final DocsActivity activity;

    public DocsUpdateTask(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DocsActivity activity = this.activity;
        GalleryItem.deselectAll(activity.adapter.items);
        activity.recyclerView.post(new DocsAdapterRefreshRunnable(activity));
    }
}
