/*
 * Deselects the grid adapter's mediaList through GalleryItem.deselectAll, then posts
 * NotifyAdapterRunnable3 to the RecyclerView so the UI thread redraws it.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class StatusGridRearrangeDeselectTask implements Runnable {
    private final StatusGridFragment fragment;

    StatusGridRearrangeDeselectTask(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.mediaList);
        fragment.recyclerView.post(new NotifyAdapterRunnable3(fragment));
    }
}
