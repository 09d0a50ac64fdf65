/*
 * Calls GalleryItem.deselectAll on the StatusGridFragment adapter mediaList, then posts
 * FolderReloadTask to the RecyclerView so the adapter is notified on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class StatusGridDeletedDeselectTask implements Runnable {
    public final StatusGridFragment host;

    public StatusGridDeletedDeselectTask(StatusGridFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.host.adapter.mediaList);
        this.host.recyclerView.post(new FolderReloadTask(this.host));
    }
}
