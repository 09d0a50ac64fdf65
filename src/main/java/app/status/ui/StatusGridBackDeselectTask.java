/*
 * Runs GalleryItem.deselectAll on the grid's mediaList, then posts DownloadAdapterRefreshRunnable
 * to the RecyclerView so the redraw happens on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class StatusGridBackDeselectTask implements Runnable {
    private final StatusGridFragment fragment;

    StatusGridBackDeselectTask(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new DownloadAdapterRefreshRunnable(fragment));
    }
}
