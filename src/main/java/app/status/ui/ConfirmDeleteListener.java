/*
 * Positive-button handler for a delete confirmation on a StatusImagesFragment. It shows a progress
 * dialog that cannot be cancelled, removes the selected items from the adapter's items list and
 * redraws it. It then gives a copy of the selection, the count label and the dialog to
 * DeleteResultTaskC on a new thread.
 */
package app.status.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import app.dialog.ProgressDialog;
import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.Objects;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final StatusImagesFragment fragment;
    public final TextView countView;

    public ConfirmDeleteListener(StatusImagesFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        StatusImagesFragment fragment = this.fragment;
        TextView countView = this.countView;
        Objects.requireNonNull(fragment);
        ProgressDialog dialog = new ProgressDialog(fragment.getContext(), R.string.deleting);
        // The user cannot cancel it, so it stays up until code holding the dialog dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // Copied before removeAll below, so the background task still gets every selected item
        // after the adapter list loses them.
        ArrayList<GalleryItem> selectedItems = new ArrayList<GalleryItem>(fragment.adapter.getSelectedItems());
        fragment.adapter.items.removeAll(fragment.adapter.getSelectedItems());
        fragment.adapter.notifyDataSetChanged();
        new Thread(new DeleteResultTaskC(fragment, selectedItems, countView, dialog)).start();
    }
}
