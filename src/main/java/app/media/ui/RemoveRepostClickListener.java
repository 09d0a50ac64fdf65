/*
 * Removes an item from the multi-repost screen when its remove control is tapped. The adapter's
 * removeListener must be a MultiRepostAdapterListener, through which the activity's items, adapter
 * and preview are reached. With no listener the tap does nothing.
 */
package app.media.ui;

import android.view.View;

import app.ui.listeners.MultiRepostAdapterListener;

import com.bumptech.glide.Glide;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;

public final class RemoveRepostClickListener implements View.OnClickListener {
    public final SmallMediaAdapter owner;
    public final int position;

    public RemoveRepostClickListener(SmallMediaAdapter smallMediaAdapter, int i) {
        this.owner = smallMediaAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SmallMediaAdapter.RemoveListener removeListener = this.owner.removeListener;
        if (removeListener != null) {
            MultiRepostActivity activity = ((MultiRepostAdapterListener) removeListener).activity;
            // remove(int) uses the position captured at bind time. notifyDataSetChanged then
            // rebinds every row, so the remaining listeners receive fresh positions.
            activity.items.remove(this.position);
            activity.adapter.notifyDataSetChanged();
            if (activity.items.isEmpty()) {
                // Removing the last item closes the screen instead of updating the preview.
                activity.finish();
            } else {
                // Show the first remaining item after a removal
                activity.currentItem = activity.items.get(0);
                Glide.with(activity.getApplicationContext())
                        .load(activity.currentItem.path)
                        .placeholder(activity.placeholderRes)
                        .error(activity.placeholderRes)
                        .into(activity.previewImage);
                activity.updatePlayIcon();
            }
        }
    }
}
