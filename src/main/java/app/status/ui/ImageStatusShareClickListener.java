/*
 * Click handler for an ImageStatusFragment's share action. It passes the adapter's items to
 * FileStore.shareFiles, then leaves selection mode, zeroes the count label, clears the config
 * container and deselects everything on a worker thread.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

import java.util.Objects;

/**
 * Shares the selected images and then resets selection mode and rescans.
 */
public final class ImageStatusShareClickListener implements View.OnClickListener {
    public final ImageStatusFragment fragment;

    public final TextView countView;

    public ImageStatusShareClickListener(final ImageStatusFragment imageStatusFragment, final TextView textView) {
        this.fragment = imageStatusFragment;
        this.countView = textView;
    }

    @Override
    public final void onClick(final View view) {
        final ImageStatusFragment imageStatusFragment = this.fragment;
        final TextView textView = this.countView;
        Objects.requireNonNull(imageStatusFragment);
        // The check reads the static count that all item lists share; with 0 selected the click
        // does nothing.
        if (GalleryItem.selectedCount > 0) {
            FileStore.shareFiles(imageStatusFragment.getContext(), imageStatusFragment.adapter.items, false);
            imageStatusFragment.adapter.selectionMode = false;
            textView.setText("0");
            imageStatusFragment.configContainer.removeAllViews();
            // This starts only after the share call has been given the list.
            new Thread(new ImageStatusShareDeselectTask(imageStatusFragment)).start();
        }
    }
}
