package app.status.ui;

import app.gallery.model.GalleryItem;

/**
 * Deselects every item off the UI thread, then posts the adapter refresh to the UI thread.
 */
public final class StatusGridShareDeselectTask implements Runnable {
    public final StatusGridFragment fragment;

    public StatusGridShareDeselectTask(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StatusGridFragment fragment = this.fragment;
        // The post follows deselectAll, so AlbumNotifyTask runs with every flag already cleared.
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new AlbumNotifyTask(fragment));
    }
}
