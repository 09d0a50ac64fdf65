/*
 * Calls GalleryItem.deselectAll on the grid adapter's mediaList, then posts AlbumReloadTask
 * through the fragment's recyclerView so the adapter refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class StatusGridHiddenDeselectTask implements Runnable {
    public final StatusGridFragment fragment;

    public StatusGridHiddenDeselectTask(StatusGridFragment statusGridFragment) {
        this.fragment = statusGridFragment;
    }

    public final void run() {
        StatusGridFragment statusGridFragment = this.fragment;
        GalleryItem.deselectAll(statusGridFragment.adapter.mediaList);
        statusGridFragment.recyclerView.post(new AlbumReloadTask(statusGridFragment));
    }
}
