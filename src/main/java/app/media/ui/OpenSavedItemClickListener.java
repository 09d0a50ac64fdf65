/*
 * Handles a tap on a saved item by choosing the viewer from isVideo: SavedVideoActivity for videos
 * and SavedImageActivity otherwise. The viewer starts with the GalleryItem under "DATA". No result
 * is requested, so nothing comes back to the adapter.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.SavedImageActivity;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

public final class OpenSavedItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final GalleryItem item;

    public OpenSavedItemClickListener(MediaAdapter mediaAdapter, GalleryItem galleryItem) {
        this.adapter = mediaAdapter;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        if (!this.item.isVideo) {
            intent = new Intent(this.adapter.context, SavedImageActivity.class);
        } else {
            intent = new Intent(this.adapter.context, SavedVideoActivity.class);
        }
        intent.putExtra("DATA", this.item);
        this.adapter.context.startActivity(intent);
    }
}
