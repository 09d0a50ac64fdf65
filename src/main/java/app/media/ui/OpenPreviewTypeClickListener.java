/*
 * Opens a preview for a grid item but sends the adapter's mediaType under "TYPE" and the item's
 * index under "POSITION" instead of the list itself. Images open StatusPreviewActivity through
 * startActivityForResult on the host fragment with code 99. Videos open VideoMultiActivity through
 * the adapter's context without a result.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import java.util.List;

public final class OpenPreviewTypeClickListener implements View.OnClickListener {
    public final MediaGridAdapter adapter;
    public final GalleryItem item;

    public OpenPreviewTypeClickListener(MediaGridAdapter mediaGridAdapter, GalleryItem galleryItem) {
        this.adapter = mediaGridAdapter;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        List<GalleryItem> mediaList = this.adapter.mediaList;
        if (mediaList != null) {
            // The index is taken from the adapter's current list by equals and is -1 when the item
            // has left that list.
            int indexOf = mediaList.indexOf(this.item);
            if (!this.item.isVideo) {
                Intent intent = new Intent(this.adapter.context, StatusPreviewActivity.class);
                intent.putExtra("POSITION", indexOf);
                intent.putExtra("TYPE", this.adapter.mediaType);
                this.adapter.host.startActivityForResult(intent, 99);
            } else {
                Intent intent = new Intent(this.adapter.context, VideoMultiActivity.class);
                intent.putExtra("TYPE", this.adapter.mediaType);
                intent.putExtra("POSITION", indexOf);
                this.adapter.context.startActivity(intent);
            }
        }
    }
}
