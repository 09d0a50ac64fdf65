/*
 * Gives a long press in grid selection mode the same effect as a tap. The item's selection is
 * flipped, the count reported and only its own cell rebound.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;

public final class GridToggleLongClickListener implements View.OnLongClickListener {
    public final MediaGridAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public GridToggleLongClickListener(MediaGridAdapter mediaGridAdapter, GalleryItem galleryItem, int i) {
        this.adapter = mediaGridAdapter;
        this.item = galleryItem;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.item.setSelected(!this.item.selected);
        MediaGridAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            listener.onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyItemRangeChanged(this.position, 1);
        // Returning true consumes the press, so the click listener does not toggle the item a
        // second time.
        return true;
    }
}
