/*
 * Deselects all items of a StatusImagesFragment adapter and resets the shared selected count to 0.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ClearSelectionTask implements Runnable {
    public final StatusImagesFragment fragment;

    public ClearSelectionTask(final StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.fragment.adapter.items);
        // AlbumReloadTaskB is posted to the list view so that it runs on the UI thread after the
        // deselect.
        this.fragment.recyclerView.post(new AlbumReloadTaskB(this.fragment));
    }
}
