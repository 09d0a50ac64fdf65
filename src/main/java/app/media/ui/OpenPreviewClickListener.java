/*
 * Opens the full preview for a grid item, passing the adapter's whole list in a SelectionPayload
 * under "DATA" and the item's index under "POSITION". Images go to StatusPreviewActivity through
 * the host fragment with request code 99, so the result returns to that fragment. Videos go to
 * VideoMultiActivity with no result expected.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;

import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import java.util.List;

public final class OpenPreviewClickListener implements View.OnClickListener {
    public final MediaGridAdapter adapter;
    public final GalleryItem item;

    public OpenPreviewClickListener(MediaGridAdapter mediaGridAdapter, GalleryItem galleryItem) {
        this.adapter = mediaGridAdapter;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        List<GalleryItem> mediaList = this.adapter.mediaList;
        if (mediaList != null) {
            // indexOf matches by equals and gives -1 when the item is no longer in the list.
            int indexOf = mediaList.indexOf(this.item);
            if (!this.item.isVideo) {
                Intent intent = new Intent(this.adapter.context, StatusPreviewActivity.class);
                intent.putExtra("POSITION", indexOf);
                intent.putExtra("DATA", new SelectionPayload(mediaList));
                this.adapter.host.startActivityForResult(intent, 99);
            } else {
                Intent intent = new Intent(this.adapter.context, VideoMultiActivity.class);
                intent.putExtra("DATA", new SelectionPayload(mediaList));
                intent.putExtra("POSITION", indexOf);
                this.adapter.context.startActivity(intent);
            }
        }
    }
}
