/*
 * Opens VideoActivity for one gallery item when its preview is tapped, passing the item as the
 * DATA extra. The putExtra overload used requires GalleryItem to be Serializable or Parcelable,
 * and VideoActivity must read the item back under the same key.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.VideoActivity;

import java.util.Objects;

public final class VideoOpenListener implements View.OnClickListener {
    public final PreviewPagerAdapter host;
    public final GalleryItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreviewPagerAdapter host2 = this.host;
        GalleryItem galleryItem = this.item;
        Objects.requireNonNull(host2);
        Intent intent = new Intent(host2.context, VideoActivity.class);
        intent.putExtra("DATA", galleryItem);
        host2.context.startActivity(intent);
    }

    public VideoOpenListener(PreviewPagerAdapter host2, GalleryItem galleryItem) {
        this.host = host2;
        this.item = galleryItem;
    }
}
