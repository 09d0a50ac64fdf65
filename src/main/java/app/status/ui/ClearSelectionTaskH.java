/*
 * Clears the selected flag of all entries in a VideoStatusFragment's media list and zeroes the
 * shared count.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ClearSelectionTaskH implements Runnable {
    public final VideoStatusFragment fragment;

    public ClearSelectionTaskH(final VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.fragment.adapter.mediaList);
        // DataRefreshTaskF runs notifyDataSetChanged on the UI thread once this post is handled.
        this.fragment.recyclerView.post(new DataRefreshTaskF(this.fragment));
    }
}
