/*
 * Shows a tapped thumbnail in the multi-repost screen's large preview. The adapter's listener must
 * be a MultiRepostSelectionListener, through which the activity is reached. The image loads with
 * the activity's placeholder for loading and errors, currentItem is set to the item and the play
 * icon is updated.
 */
package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.MultiRepostSelectionListener;

import com.bumptech.glide.Glide;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;

public final class SelectRepostClickListener implements View.OnClickListener {
    public final SmallMediaAdapter adapter;
    public final GalleryItem item;

    public SelectRepostClickListener(SmallMediaAdapter smallMediaAdapter, GalleryItem galleryItem) {
        this.adapter = smallMediaAdapter;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        SmallMediaAdapter.SelectionListener selectListener = this.adapter.listener;
        if (selectListener != null) {
            MultiRepostActivity activity = ((MultiRepostSelectionListener) selectListener).activity;
            // A null item or a missing listener leaves the preview unchanged.
            if (this.item != null) {
                Glide.with(activity.getApplicationContext())
                        .load(this.item.path)
                        .placeholder(activity.placeholderRes)
                        .error(activity.placeholderRes)
                        .into(activity.previewImage);
                activity.currentItem = this.item;
                activity.updatePlayIcon();
            }
        }
    }
}
