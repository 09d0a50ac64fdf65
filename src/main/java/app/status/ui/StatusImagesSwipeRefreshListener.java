/*
 * Handles a pull-to-refresh on the images list by starting LoadItemsRunnable on a new thread,
 * after first closing any open selection.
 */
package app.status.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.ui.SoundAdapter;

public final class StatusImagesSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StatusImagesFragment fragment;

    public StatusImagesSwipeRefreshListener(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    @Override
    public final void onRefresh() {
        StatusImagesFragment statusImagesFragment = this.fragment;
        SoundAdapter soundAdapter = statusImagesFragment.adapter;
        // Selection mode ends and its toolbar is removed before the reload starts, so the list
        // reappears without the selection toolbar.
        if (soundAdapter.selectionMode) {
            soundAdapter.selectionMode = false;
            statusImagesFragment.toolbarContainer.removeAllViews();
        }
        Thread thread = new Thread(new LoadItemsRunnable(statusImagesFragment));
        thread.start();
    }
}
