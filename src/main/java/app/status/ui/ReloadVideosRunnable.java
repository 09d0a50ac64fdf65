/*
 * Started when the video tab is hidden during selection: deselects the adapter's mediaList, then
 * posts DataRefreshTaskB so the UI thread redraws the grid.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class ReloadVideosRunnable implements Runnable {
    private final VideoStatusFragment fragment;

    ReloadVideosRunnable(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.mediaList);

        fragment.recyclerView.post(new DataRefreshTaskB(fragment));
    }
}
