/*
 * Opens one saved item on its own screen: images go to SavedImageActivity and videos to
 * SavedVideoActivity. Each gets the item itself as the "DATA" extra, which requires GalleryItem to
 * be a Parcelable or Serializable type.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.SavedImageActivity;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

public final class OpenSavedClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final GalleryItem item;

    public OpenSavedClickListener(MediaAdapter mediaAdapter, GalleryItem galleryItem) {
        this.adapter = mediaAdapter;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        // isVideo alone decides which screen is opened.
        if (!this.item.isVideo) {
            intent = new Intent(this.adapter.context, SavedImageActivity.class);
        } else {
            intent = new Intent(this.adapter.context, SavedVideoActivity.class);
        }
        intent.putExtra("DATA", this.item);
        this.adapter.context.startActivity(intent);
    }
}
