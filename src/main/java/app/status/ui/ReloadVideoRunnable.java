/*
 * Runs GalleryItem.deselectAll on the video adapter's mediaList, then posts NotifyAdapterRunnable
 * to the RecyclerView so the redraw happens on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class ReloadVideoRunnable implements Runnable {
    private final VideoStatusFragment fragment;

    ReloadVideoRunnable(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new NotifyAdapterRunnable(fragment));
    }
}
