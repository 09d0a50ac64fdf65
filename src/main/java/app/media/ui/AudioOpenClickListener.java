/*
 * Opens the audio player screen for the clicked item of a SoundAdapter list, passing along the
 * adapter's media type and the item's index in that list.
 */
package app.media.ui;

import android.content.Intent;
import android.view.View;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.AudioMultiActivity;

import java.util.List;

public final class AudioOpenClickListener implements View.OnClickListener {
    public final SoundAdapter adapter;
    public final GalleryItem item;

    public AudioOpenClickListener(SoundAdapter adapter, GalleryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Nothing happens when the adapter has no list.
        List<GalleryItem> items = adapter.items;
        if (items != null) {
            // The index is looked up at click time rather than stored, so it follows the item if
            // the list has shifted; indexOf gives -1 when the item is no longer present, and that
            // -1 is what gets sent as POSITION.
            int position = items.indexOf(item);
            Intent intent = new Intent(adapter.context, AudioMultiActivity.class);
            intent.putExtra("TYPE", adapter.mediaType);
            intent.putExtra("POSITION", position);
            adapter.context.startActivity(intent);
        }
    }
}
