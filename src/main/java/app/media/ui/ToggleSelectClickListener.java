/*
 * For a MediaAdapter row in selection mode, a tap inverts the item's selected flag. It passes
 * GalleryItem.selectedCount to the adapter's listener, which must be a SavedSelectionListener, and
 * redraws only the row at the position recorded at bind time.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.SavedSelectionListener;

public final class ToggleSelectClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public ToggleSelectClickListener(MediaAdapter mediaAdapter, GalleryItem galleryItem, int i) {
        this.adapter = mediaAdapter;
        this.item = galleryItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.item.setSelected(!this.item.selected);
        MediaAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            ((SavedSelectionListener) listener).onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyItemRangeChanged(this.position, 1);
    }
}
