/*
 * Long-pressing an item in a MediaAdapter list switches the adapter into selection mode and marks
 * that item selected. It then shows the item's selection overlay at once, reports the selected
 * count and redraws the whole list so every row rebinds for the new mode.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.SavedSelectionListener;

public final class EnableSelectLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;
    public final GalleryItem item;

    public EnableSelectLongClickListener(MediaAdapter mediaAdapter, GalleryItem galleryItem, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaAdapter;
        this.item = galleryItem;
        this.holder = mediaViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.selectionMode = true;
        this.item.setSelected(true);
        this.holder.selectionView.setVisibility(View.VISIBLE);
        MediaAdapter.SelectionListener listener = this.adapter.selectionListener;
        // The listener must be a SavedSelectionListener or the cast throws ClassCastException. The
        // count is read only after setSelected has run.
        if (listener != null) {
            ((SavedSelectionListener) listener).onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyDataSetChanged();
        return true;
    }
}
