package app.media.ui;

import android.view.View;

import app.gallery.model.GalleryItem;
import app.ui.listeners.MultiRepostSelectionListener;

import c.b.a.b_2;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;

/**
 * Makes the tapped thumbnail the current item of the multi-repost screen and loads its image into
 * the large preview.
 */
public final class SelectRepostClickListener implements View.OnClickListener {
    public final SmallMediaAdapter adapter;
    public final GalleryItem item;

    public SelectRepostClickListener(SmallMediaAdapter smallMediaAdapter, GalleryItem galleryItem) {
        this.adapter = smallMediaAdapter;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        SmallMediaAdapter.ItemSelectListener selectListener = this.adapter.selectListener;
        if (selectListener != null) {
            MultiRepostActivity activity = ((MultiRepostSelectionListener) selectListener).activity;
            // A null item is ignored, which leaves the preview and the current item as they were.
            if (this.item != null) {
                b_2.d(activity.getApplicationContext())
                        .k(this.item.path)
                        .i(activity.placeholderRes)
                        .e(activity.placeholderRes)
                        .u(activity.previewImage);
                // The current item is set after the image load request, and the activity is then
                // told that it changed.
                activity.currentItem = this.item;
                activity.onCurrentItemChanged();
            }
        }
    }
}
