/*
 * Long-press counterpart of the document row toggle. The item's selected flag is inverted, the
 * count goes to a DocsSelectionListener when one is set, and only the row at the bind-time
 * position is refreshed.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.DocsSelectionListener;

public final class SelectLongClickListener implements View.OnLongClickListener {
    public final MediaDocAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public SelectLongClickListener(MediaDocAdapter mediaDocAdapter, GalleryItem galleryItem, int i) {
        this.adapter = mediaDocAdapter;
        this.item = galleryItem;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The flag is read fresh on each press, so a second long press undoes the first.
        this.item.setSelected(!this.item.selected);
        MediaDocAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            ((DocsSelectionListener) listener).onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyItemRangeChanged(this.position, 1);
        // Returning true consumes the long press, so releasing it does not also click the item.
        return true;
    }
}
