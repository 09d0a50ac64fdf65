/*
 * Positive-button handler for a delete confirmation on an ImageStatusFragment. It shows a progress
 * dialog that cannot be cancelled, removes the selected items from the adapter's items list and
 * redraws it. It then passes a copy of the selection, the count label and the dialog to
 * DeleteResultTaskB on a new thread.
 */
package app.status.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import app.dialog.ProgressDialog;
import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.Objects;

public final class ImageStatusConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final ImageStatusFragment fragment;
    public final TextView countView;

    public ImageStatusConfirmDeleteListener(ImageStatusFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ImageStatusFragment fragment = this.fragment;
        TextView countView = this.countView;
        Objects.requireNonNull(fragment);
        ProgressDialog dialog = new ProgressDialog(fragment.getContext(), R.string.deleting);
        // The user cannot cancel it, so the dialog stays until code holding it dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // The copy is made before removeAll, so the task still has every selected item once the
        // adapter list has dropped them.
        ArrayList<GalleryItem> selectedItems = new ArrayList<GalleryItem>(fragment.adapter.getSelectedItems());
        fragment.adapter.items.removeAll(fragment.adapter.getSelectedItems());
        fragment.adapter.notifyDataSetChanged();
        new Thread(new DeleteResultTaskB(fragment, selectedItems, countView, dialog)).start();
    }
}
