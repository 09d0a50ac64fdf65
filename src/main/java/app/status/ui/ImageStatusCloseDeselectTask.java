/*
 * Calls GalleryItem.deselectAll on the ImageStatusFragment adapter items, then posts
 * DataRefreshTaskC so the adapter refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ImageStatusCloseDeselectTask implements Runnable {
    public final ImageStatusFragment host;

    public ImageStatusCloseDeselectTask(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.host.adapter.items);
        this.host.recyclerView.post(new DataRefreshTaskC(this.host));
    }
}
