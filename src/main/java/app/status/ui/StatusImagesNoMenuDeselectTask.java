/*
 * Deselects the StatusImagesFragment adapter items through GalleryItem.deselectAll, then posts
 * ReloadTaskB to the RecyclerView so the follow-up runs on the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

final class StatusImagesNoMenuDeselectTask implements Runnable {
    private final StatusImagesFragment fragment;

    StatusImagesNoMenuDeselectTask(StatusImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(fragment.adapter.items);
        fragment.recyclerView.post(new ReloadTaskB(fragment));
    }
}
