/*
 * Pull-to-refresh on the documents screen resets the static selection counter, leaves selection
 * mode if it is active, and reloads the list on a worker thread through DocsLoadTask.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualador.gallery.wa.activitys.DocsActivity;

import app.gallery.model.GalleryItem;

public final class DocsSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DocsActivity activity;

    public DocsSwipeRefreshListener(DocsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onRefresh() {
        DocsActivity a = this.activity;
        // Zeroed before the reload so checks such as selectedCount > 0 don't act on stale
        // selections.
        GalleryItem.selectedCount = 0;
        // Only reset selection if currently in selection mode
        if (a.adapter.selectionMode) {
            a.adapter.selectionMode = false;
            a.toolbarContainer.removeAllViews();
        }
        // Always reload items
        new Thread(new DocsLoadTask(a)).start();
    }
}
