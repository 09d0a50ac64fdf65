/*
 * Toggles a document row's selection on tap in a MediaDocAdapter, reports
 * GalleryItem.selectedCount to the adapter's listener and rebinds just that row.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.DocsSelectionListener;

public final class SelectClickListener implements View.OnClickListener {
    public final MediaDocAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public SelectClickListener(MediaDocAdapter mediaDocAdapter, GalleryItem galleryItem, int i) {
        this.adapter = mediaDocAdapter;
        this.item = galleryItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.item.setSelected(!this.item.selected);
        // The listener has to be a DocsSelectionListener, otherwise the cast throws
        // ClassCastException.
        MediaDocAdapter.SelectionListener listener = this.adapter.selectionListener;
        if (listener != null) {
            ((DocsSelectionListener) listener).onSelect(GalleryItem.selectedCount);
        }
        this.adapter.notifyItemRangeChanged(this.position, 1);
    }
}
