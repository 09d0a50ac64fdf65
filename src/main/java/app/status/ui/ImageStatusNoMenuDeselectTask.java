/*
 * SelectionBarListener starts this on a new thread when config_more is missing. It deselects the
 * adapter items and posts ReloadTask to redraw.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;

public final class ImageStatusNoMenuDeselectTask implements Runnable {
    public final ImageStatusFragment host;

    public ImageStatusNoMenuDeselectTask(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.host.adapter.items);
        this.host.recyclerView.post(new ReloadTask(this.host));
    }
}
