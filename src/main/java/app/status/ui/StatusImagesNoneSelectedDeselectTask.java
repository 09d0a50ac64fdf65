/*
 * Calls GalleryItem.deselectAll on the images adapter's items, then posts DataRefreshTaskH through
 * the fragment's recyclerView so the refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class StatusImagesNoneSelectedDeselectTask implements Runnable {
    public final StatusImagesFragment fragment;

    public StatusImagesNoneSelectedDeselectTask(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void run() {
        StatusImagesFragment statusImagesFragment = this.fragment;
        GalleryItem.deselectAll(statusImagesFragment.adapter.items);
        statusImagesFragment.recyclerView.post(new DataRefreshTaskH(statusImagesFragment));
    }
}
