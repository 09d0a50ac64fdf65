package app.status.ui;

import app.gallery.model.GalleryItem;

/**
 * Deselects every item in the StatusGridFragment adapter's mediaList on the calling thread. It
 * then posts RecentAdapterRefreshRunnable to the RecyclerView, so the redraw runs on the UI
 * thread.
 */
public final class PostReloadRunnable implements Runnable {
    public final StatusGridFragment fragment;

    public PostReloadRunnable(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StatusGridFragment fragment = this.fragment;
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new RecentAdapterRefreshRunnable(fragment));
    }
}
