/*
 * Started on a new thread after a video share: deselects the adapter's mediaList, then posts
 * NotifyAdapterRunnable4 so the UI thread redraws the grid.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class VideoStatusShareDeselectTask implements Runnable {
    private final VideoStatusFragment fragment;

    VideoStatusShareDeselectTask(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new NotifyAdapterRunnable4(fragment));
    }
}
