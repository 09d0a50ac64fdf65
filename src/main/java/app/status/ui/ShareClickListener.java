/*
 * Shares the StatusImagesFragment items through FileStore.shareFiles when at least one is
 * selected, then leaves selection mode: the label goes to 0, the toolbar is removed and
 * StatusImagesShareDeselectTask clears selections on a worker thread. With nothing selected a tap
 * does nothing.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

/**
 * Sharing button listener
 */
final class ShareClickListener implements View.OnClickListener {
    private final TextView countView;
    private final StatusImagesFragment fragment;

    ShareClickListener(StatusImagesFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        if (GalleryItem.selectedCount <= 0) {
            return;
        }

        FileStore.shareFiles(fragment.getContext(), fragment.adapter.items, false);

        fragment.adapter.selectionMode = false;
        countView.setText("0");
        fragment.toolbarContainer.removeAllViews();
        new Thread(new StatusImagesShareDeselectTask(fragment)).start();
    }
}
