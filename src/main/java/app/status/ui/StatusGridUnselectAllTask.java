package app.status.ui;

import app.gallery.model.GalleryItem;

/**
 * Deselects all items in the background, then posts the adapter refresh to the UI thread.
 */
public final class StatusGridUnselectAllTask implements Runnable {
    public final StatusGridFragment fragment;

    public StatusGridUnselectAllTask(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StatusGridFragment fragment = this.fragment;
        // Clears mediaList flags on this thread. StatusAdapterRefreshRunnable then runs later on
        // the UI queue.
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new StatusAdapterRefreshRunnable(fragment));
    }
}
