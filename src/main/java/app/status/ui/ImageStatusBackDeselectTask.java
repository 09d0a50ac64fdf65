/*
 * Calls GalleryItem.deselectAll on the adapter's items, then posts DataRefreshTaskG through the
 * fragment's recyclerView so the refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ImageStatusBackDeselectTask implements Runnable {
    public final ImageStatusFragment fragment;

    public ImageStatusBackDeselectTask(ImageStatusFragment imageStatusFragment) {
        this.fragment = imageStatusFragment;
    }

    public final void run() {
        ImageStatusFragment imageStatusFragment = this.fragment;
        GalleryItem.deselectAll(imageStatusFragment.adapter.items);
        imageStatusFragment.recyclerView.post(new DataRefreshTaskG(imageStatusFragment));
    }
}
