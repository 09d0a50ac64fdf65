/*
 * Clears selection with GalleryItem.deselectAll on the ImageStatusFragment adapter items, then
 * posts ImageAdapterRefreshRunnable to the RecyclerView for a UI-thread refresh.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ImageStatusHiddenDeselectTask implements Runnable {
    public final ImageStatusFragment host;

    public ImageStatusHiddenDeselectTask(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.host.adapter.items);
        this.host.recyclerView.post(new ImageAdapterRefreshRunnable(this.host));
    }
}
