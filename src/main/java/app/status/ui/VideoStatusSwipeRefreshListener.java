/*
 * Handles a pull-to-refresh on the video grid by starting LoadPickerItemsTask on a new thread,
 * which lists the videos and updates the grid on the UI thread.
 */
package app.status.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.ui.MediaGridAdapter;

public final class VideoStatusSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoStatusFragment fragment;

    public VideoStatusSwipeRefreshListener(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    @Override
    public final void onRefresh() {
        VideoStatusFragment videoStatusFragment = this.fragment;
        MediaGridAdapter mediaGridAdapter = videoStatusFragment.adapter;
        // An open selection is closed and its toolbar removed first, so the reloaded grid is not
        // shown in selection mode.
        if (mediaGridAdapter.selectionMode) {
            mediaGridAdapter.selectionMode = false;
            videoStatusFragment.configContainer.removeAllViews();
        }
        Thread thread = new Thread(new LoadPickerItemsTask(videoStatusFragment));
        thread.start();
    }
}
