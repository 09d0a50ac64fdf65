/*
 * Long-press counterpart of the tap toggle for sound rows in selection mode: it flips the item's
 * selected flag, reports GalleryItem.selectedCount to the adapter's listener when present, and
 * rebinds only the captured row.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;

import java.util.Objects;

public final class ToggleSelectionLongClickListener implements View.OnLongClickListener {
    public final SoundAdapter adapter;
    public final GalleryItem item;
    public final int position;

    public ToggleSelectionLongClickListener(SoundAdapter adapter, GalleryItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        Objects.requireNonNull(adapter);
        // Because this toggles rather than sets, a long press on an item that is already selected
        // deselects it.
        item.setSelected(!item.selected);
        SoundAdapter.ItemActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(GalleryItem.selectedCount);
        }
        adapter.notifyItemRangeChanged(position, 1);
        // Returning true consumes the long press, so releasing it does not also click the item.
        return true;
    }
}
