/*
 * Deselects every item of a StatusImagesFragment adapter. ResetSelectionClickListener starts this
 * on a new thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ClearSelectionTaskG implements Runnable {
    public final StatusImagesFragment fragment;

    public ClearSelectionTaskG(final StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.fragment.adapter.items);
        // The thumbnail reload is posted back through the list view so that it runs on the UI
        // thread.
        this.fragment.recyclerView.post(new ThumbnailReloadTask(this.fragment));
    }
}
