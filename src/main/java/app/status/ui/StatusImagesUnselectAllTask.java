/*
 * Calls GalleryItem.deselectAll on the images adapter's items, then posts ThumbnailReloadTaskB
 * through the fragment's recyclerView so the refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class StatusImagesUnselectAllTask implements Runnable {
    public final StatusImagesFragment fragment;

    public StatusImagesUnselectAllTask(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void run() {
        StatusImagesFragment statusImagesFragment = this.fragment;
        GalleryItem.deselectAll(statusImagesFragment.adapter.items);
        statusImagesFragment.recyclerView.post(new ThumbnailReloadTaskB(statusImagesFragment));
    }
}
