/*
 * Calls GalleryItem.deselectAll on the images adapter's items, then posts AlbumReloadTask2 through
 * the fragment's recyclerView so the refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class StatusImagesCountZeroDeselectTask implements Runnable {
    public final StatusImagesFragment fragment;

    public StatusImagesCountZeroDeselectTask(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void run() {
        StatusImagesFragment statusImagesFragment = this.fragment;
        GalleryItem.deselectAll(statusImagesFragment.adapter.items);
        statusImagesFragment.recyclerView.post(new AlbumReloadTask2(statusImagesFragment));
    }
}
