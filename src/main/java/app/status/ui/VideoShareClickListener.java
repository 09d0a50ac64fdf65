/*
 * Shares the video adapter's mediaList through FileStore.shareFiles when selectedCount is above
 * zero, then leaves selection mode by zeroing the label, removing the config toolbar and starting
 * VideoStatusShareDeselectTask on a new thread. With nothing selected the tap is ignored.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

/**
 * Sharing button listener
 */
final class VideoShareClickListener implements View.OnClickListener {
    private final VideoStatusFragment fragment;
    private final TextView countView;

    VideoShareClickListener(VideoStatusFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        if (GalleryItem.selectedCount <= 0) {
            return;
        }

        FileStore.shareFiles(fragment.getContext(), fragment.adapter.mediaList, false);

        fragment.adapter.selectionMode = false;
        countView.setText("0");
        fragment.configContainer.removeAllViews();
        new Thread(new VideoStatusShareDeselectTask(fragment)).start();
    }
}
