/*
 * Puts a MediaGridAdapter into selection mode on a long press of a cell's play icon. The pressed
 * item is selected and its overlay shown immediately, and the listener gets
 * GalleryItem.selectedCount. notifyDataSetChanged then makes every cell rebind with the toggle
 * listeners.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;

public final class GridSelectModeLongClickListener implements View.OnLongClickListener {
    public final MediaGridAdapter adapter;
    public final MediaGridAdapter.MediaViewHolder holder;
    public final GalleryItem item;

    public GridSelectModeLongClickListener(MediaGridAdapter mediaGridAdapter, GalleryItem galleryItem, MediaGridAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaGridAdapter;
        this.item = galleryItem;
        this.holder = mediaViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.selectionMode = true;
        this.item.setSelected(true);
        this.holder.selectionView.setVisibility(View.VISIBLE);
        MediaGridAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            listener.onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no click follows when the finger is lifted.
        return true;
    }
}
