/*
 * Calls GalleryItem.deselectAll on the images adapter's items, then posts AlbumReloadTaskC through
 * the fragment's recyclerView so the refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class StatusImagesShareDeselectTask implements Runnable {
    public final StatusImagesFragment fragment;

    public StatusImagesShareDeselectTask(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void run() {
        StatusImagesFragment statusImagesFragment = this.fragment;
        GalleryItem.deselectAll(statusImagesFragment.adapter.items);
        statusImagesFragment.recyclerView.post(new AlbumReloadTaskC(statusImagesFragment));
    }
}
