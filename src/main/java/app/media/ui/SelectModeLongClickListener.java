/*
 * Enters selection mode on a MediaDocAdapter from a long press on a document row. The item is set
 * selected rather than toggled, so an already selected item stays selected. Its overlay is shown
 * right away, the count goes to the DocsSelectionListener, and the whole list is refreshed.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.DocsSelectionListener;

public final class SelectModeLongClickListener implements View.OnLongClickListener {
    public final MediaDocAdapter adapter;
    public final MediaDocAdapter.DocViewHolder holder;
    public final GalleryItem item;

    public SelectModeLongClickListener(MediaDocAdapter mediaDocAdapter, GalleryItem galleryItem, MediaDocAdapter.DocViewHolder docViewHolder) {
        this.adapter = mediaDocAdapter;
        this.item = galleryItem;
        this.holder = docViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.selectionMode = true;
        this.item.setSelected(true);
        this.holder.selectionView.setVisibility(View.VISIBLE);
        MediaDocAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            ((DocsSelectionListener) listener).onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
