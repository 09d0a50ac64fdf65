/*
 * Calls GalleryItem.deselectAll on the video adapter's mediaList, then posts PickerReloadTask
 * through the fragment's recyclerView so the adapter refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class VideoStatusUnselectAllTask implements Runnable {
    public final VideoStatusFragment fragment;

    public VideoStatusUnselectAllTask(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    public final void run() {
        VideoStatusFragment videoStatusFragment = this.fragment;
        GalleryItem.deselectAll(videoStatusFragment.adapter.mediaList);
        videoStatusFragment.recyclerView.post(new PickerReloadTask(videoStatusFragment));
    }
}
