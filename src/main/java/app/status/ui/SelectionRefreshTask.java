/*
 * Calls GalleryItem.deselectAll on the VideoStatusFragment adapter mediaList, then posts
 * VideoAdapterRefreshRunnable to the RecyclerView so the refresh runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class SelectionRefreshTask implements Runnable {
    public final VideoStatusFragment host;

    public SelectionRefreshTask(VideoStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.host.adapter.mediaList);
        this.host.recyclerView.post(new VideoAdapterRefreshRunnable(this.host));
    }
}
