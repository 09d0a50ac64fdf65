/*
 * Runs GalleryItem.deselectAll over the documents adapter's list, then posts
 * DocsBackNotifyRunnable through the RecyclerView so that step runs on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

import app.gallery.model.GalleryItem;

public final class DocsBackDeselectTask implements Runnable {
    public final DocsActivity activity;

    public DocsBackDeselectTask(DocsActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        DocsActivity a = this.activity;
        GalleryItem.deselectAll(a.adapter.items);
        a.recyclerView.post(new DocsBackNotifyRunnable(a));
    }
}
