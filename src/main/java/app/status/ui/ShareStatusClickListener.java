/*
 * When selectedCount is above zero, passes the grid's mediaList to FileStore.shareFiles, then
 * resets the label to 0, removes the toolbar and starts StatusGridShareDeselectTask on a new
 * thread to clear selections. A tap with nothing selected returns at once.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

/**
 * Sharing button listener
 */
final class ShareStatusClickListener implements View.OnClickListener {
    private final StatusGridFragment fragment;
    private final TextView countView;

    ShareStatusClickListener(StatusGridFragment fragment, TextView countView) {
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
        fragment.toolbarContainer.removeAllViews();
        new Thread(new StatusGridShareDeselectTask(fragment)).start();
    }
}
