/*
 * Clears the selected flag of every item in an ImageStatusFragment adapter and zeroes the shared
 * count.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ClearSelectionTaskC implements Runnable {
    public final ImageStatusFragment fragment;

    public ClearSelectionTaskC(final ImageStatusFragment imageStatusFragment) {
        this.fragment = imageStatusFragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.fragment.adapter.items);
        // ImageAdapterNotifyRunnable is posted to the list view so that it runs on the UI thread
        // afterwards.
        this.fragment.recyclerView.post(new ImageAdapterNotifyRunnable(this.fragment));
    }
}
