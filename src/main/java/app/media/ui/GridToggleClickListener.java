/*
 * In grid selection mode a tap flips the item's selected flag and reports
 * GalleryItem.selectedCount to the adapter's listener if one is set. It then rebinds only the cell
 * at the position captured when that cell was bound.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;

public final class GridToggleClickListener implements View.OnClickListener {
    public final MediaGridAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public GridToggleClickListener(MediaGridAdapter mediaGridAdapter, GalleryItem galleryItem, int i) {
        this.adapter = mediaGridAdapter;
        this.item = galleryItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.item.setSelected(!this.item.selected);
        MediaGridAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            listener.onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyItemRangeChanged(this.position, 1);
    }
}
