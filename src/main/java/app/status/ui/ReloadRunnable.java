package app.status.ui;

import app.gallery.model.GalleryItem;

/**
 * Deselects every item in the ImageStatusFragment adapter's items list on the calling thread. It
 * then posts ReloadTaskC to the RecyclerView so the UI update runs on the UI thread.
 */
public final class ReloadRunnable implements Runnable {
    public final ImageStatusFragment fragment;

    public ReloadRunnable(ImageStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ImageStatusFragment fragment = this.fragment;
        GalleryItem.deselectAll(fragment.adapter.items);
        fragment.recyclerView.post(new ReloadTaskC(fragment));
    }
}
