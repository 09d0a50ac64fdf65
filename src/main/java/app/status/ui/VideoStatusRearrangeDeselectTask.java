/*
 * Runs GalleryItem.deselectAll on the video adapter's mediaList, then posts DataRefreshTaskI to
 * the RecyclerView so the redraw happens on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class VideoStatusRearrangeDeselectTask implements Runnable {
    private final VideoStatusFragment fragment;

    VideoStatusRearrangeDeselectTask(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new DataRefreshTaskI(fragment));
    }
}
