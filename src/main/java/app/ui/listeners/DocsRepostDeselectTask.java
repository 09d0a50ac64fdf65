/*
 * Started on a worker thread after the rearrange action: runs GalleryItem.deselectAll over the
 * adapter's list and posts DocsAdapterRefresher to rebind on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

import app.gallery.model.GalleryItem;

public final class DocsRepostDeselectTask implements Runnable {
    public final DocsActivity activity;

    public DocsRepostDeselectTask(DocsActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        DocsActivity a = this.activity;
        GalleryItem.deselectAll(a.adapter.items);
        a.recyclerView.post(new DocsAdapterRefresher(a));
    }
}
