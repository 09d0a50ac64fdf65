/*
 * Starts selection in a MediaAdapter from a long press. The adapter is flagged as selecting, the
 * item is forced to selected, and its overlay is made visible straight away. The count then goes
 * to the SavedSelectionListener when one is set.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.SavedSelectionListener;

public final class SavedGridSelectLongListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;
    public final GalleryItem item;

    public SavedGridSelectLongListener(MediaAdapter mediaAdapter, GalleryItem galleryItem, MediaAdapter.MediaViewHolder mediaViewHolder) {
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
        if (listener != null) {
            ((SavedSelectionListener) listener).onSelect(GalleryItem.selectedCount);
        }
        // A full refresh is used so every row is rebound under the new selectionMode, not just the
        // pressed one.
        this.adapter.notifyDataSetChanged();
        return true;
    }
}
