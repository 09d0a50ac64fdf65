/*
 * Makes a long press on a MediaAdapter row act like a tap during selection. The item's selection
 * flips, the selected count is reported when a listener is set, and one row is refreshed with
 * notifyItemRangeChanged.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.SavedSelectionListener;

public final class ToggleSelectLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public ToggleSelectLongClickListener(MediaAdapter mediaAdapter, GalleryItem galleryItem, int i) {
        this.adapter = mediaAdapter;
        this.item = galleryItem;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.item.setSelected(!this.item.selected);
        // The cast to SavedSelectionListener throws ClassCastException for any other listener
        // type.
        MediaAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            ((SavedSelectionListener) listener).onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyItemRangeChanged(this.position, 1);
        // Returning true consumes the long press, so releasing it does not also click the item.
        return true;
    }
}
