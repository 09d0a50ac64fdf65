/*
 * On a swipe-to-refresh, leaves selection mode and clears the toolbar config bar if selection was
 * on, then starts LoadItemsTask on a new thread to reload the list.
 */
package app.status.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe listener
 */
final class ImageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ImageStatusFragment fragment;

    ImageRefreshListener(ImageStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (fragment.adapter.selectionMode) {
            fragment.adapter.selectionMode = false;
            fragment.configContainer.removeAllViews();
        }

        //Run the thread
        new Thread(new LoadItemsTask(fragment)).start();
    }
}
