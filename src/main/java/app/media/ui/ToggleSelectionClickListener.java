/*
 * Tap handler for a sound row in selection mode: it flips the item's selected flag and reports the
 * global selected count to the adapter's listener when one is set.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;

import java.util.Objects;

public final class ToggleSelectionClickListener implements View.OnClickListener {
    public final SoundAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public ToggleSelectionClickListener(SoundAdapter adapter, GalleryItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(adapter);
        item.setSelected(!item.selected);
        SoundAdapter.ItemActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(GalleryItem.selectedCount);
        }
        // A one-item range change rebinds only the row at the position captured at bind time, so
        // its check mark matches the new flag.
        adapter.notifyItemRangeChanged(position, 1);
    }
}
