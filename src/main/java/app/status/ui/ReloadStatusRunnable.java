/*
 * Runs GalleryItem.deselectAll on the grid's mediaList, then posts NotifyAdapterRunnable2 to the
 * RecyclerView so the redraw happens on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class ReloadStatusRunnable implements Runnable {
    private final StatusGridFragment fragment;

    ReloadStatusRunnable(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new NotifyAdapterRunnable2(fragment));
    }
}
