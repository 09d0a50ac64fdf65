package app.status.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import app.dialog.ProgressDialog;
import app.gallery.model.GalleryItem;
import app.media.ui.MediaGridAdapter;

import com.qualador.gallery.wa.R;

import java.util.ArrayList;

/**
 * Confirm handler for deleting the selected statuses: it updates the list at once, then removes
 * the files on a background thread.
 */
final class StatusGridConfirmDeleteListener implements DialogInterface.OnClickListener {
    private final TextView countView;
    private final StatusGridFragment fragment;

    StatusGridConfirmDeleteListener(StatusGridFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog stays up until DeleteResultTaskD is done; setCancelable(false) keeps the
        // user from closing it early.
        ProgressDialog progressDialog = new ProgressDialog(fragment.getContext(), R.string.deleting);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Keep the selected items, then drop them from the shown list
        ArrayList<GalleryItem> selectedItems = new ArrayList<>(fragment.adapter.getSelectedItems());
        // The copy above is taken first because removeAll below drops these items from mediaList,
        // and the worker still needs them.
        MediaGridAdapter adapter = fragment.adapter;
        // getSelectedItems is evaluated again here. removeAll matches by equals, so any item equal
        // to a selected one leaves the list too.
        adapter.mediaList.removeAll(adapter.getSelectedItems());
        // Redraws the whole grid, since the removed items may sit anywhere in the list.
        fragment.adapter.notifyDataSetChanged();

        // The worker gets the copy, the count view and the dialog, so it can finish the UI once
        // the files are gone.
        new Thread(new DeleteResultTaskD(fragment, selectedItems, this.countView, progressDialog)).start();
    }
}
