/*
 * Deselects every item in a StatusImagesFragment adapter, which zeroes the shared selected count.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ClearSelectionRefreshTask implements Runnable {
    public final StatusImagesFragment fragment;

    public ClearSelectionRefreshTask(final StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.fragment.adapter.items);
        // Posting through the list view runs ClearAdapterRunnable on the UI thread, whichever
        // thread ran this.
        this.fragment.recyclerView.post(new ClearAdapterRunnable(this.fragment));
    }
}
