/*
 * Long-press handler for a sound row that switches the adapter into selection mode with this item
 * selected. It shows the row's check mark at once and reports the global selected count to the
 * adapter's listener when one is set.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;

public final class MediaLongPressListener implements View.OnLongClickListener {
    public final SoundAdapter adapter;
    public final GalleryItem item;
    public final SoundAdapter.ViewHolder holder;

    public MediaLongPressListener(SoundAdapter adapter, GalleryItem item, SoundAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        adapter.selectionMode = true;
        item.setSelected(true);
        holder.checkedView.setVisibility(View.VISIBLE);
        SoundAdapter.ItemActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(GalleryItem.selectedCount);
        }
        // A full refresh is needed because every other row must also rebind with selection-mode
        // behavior, not just this one.
        adapter.notifyDataSetChanged();
        return true;
    }
}
