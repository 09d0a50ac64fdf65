/*
 * Swipe-to-refresh handler for StatusGridFragment. If the adapter is in selection mode, it turns
 * that off and clears the toolbar container. It then reloads on a new thread with AlbumLoadTask.
 */
package app.status.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.ui.MediaGridAdapter;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StatusGridFragment fragment;

    public RefreshListener(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        StatusGridFragment fragment = this.fragment;
        MediaGridAdapter adapter = fragment.adapter;
        // Leaving selection first means the reloaded grid is not shown with a stale toolbar still
        // up.
        if (adapter.selectionMode) {
            adapter.selectionMode = false;
            fragment.toolbarContainer.removeAllViews();
        }
        new Thread(new AlbumLoadTask(fragment)).start();
    }
}
