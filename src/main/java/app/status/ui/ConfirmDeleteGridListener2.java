/*
 * Positive-button handler for a delete confirmation on a VideoStatusFragment. It shows a progress
 * dialog that cannot be cancelled, removes the selected items from the adapter's mediaList and
 * redraws the grid. It then passes the selection, count label and dialog to DeleteResultTask on a
 * new thread.
 */
package app.status.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import app.dialog.ProgressDialog;
import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.Objects;

public final class ConfirmDeleteGridListener2 implements DialogInterface.OnClickListener {
    public final VideoStatusFragment fragment;
    public final TextView countView;

    public ConfirmDeleteGridListener2(VideoStatusFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoStatusFragment fragment = this.fragment;
        TextView countView = this.countView;
        Objects.requireNonNull(fragment);
        ProgressDialog dialog = new ProgressDialog(fragment.getContext(), R.string.deleting);
        // The user cannot cancel it, so it stays up until code holding the dialog dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        // The copy is taken before removeAll below, so the task keeps its own list of the selected
        // items after the adapter list shrinks.
        ArrayList<GalleryItem> selectedItems = new ArrayList<GalleryItem>(fragment.adapter.getSelectedItems());
        fragment.adapter.mediaList.removeAll(fragment.adapter.getSelectedItems());
        fragment.adapter.notifyDataSetChanged();
        new Thread(new DeleteResultTask(fragment, selectedItems, countView, dialog)).start();
    }
}
