/*
 * Confirm handler for deleting the selected saved files, in the same way as the documents screen.
 * A non-cancelable progress dialog appears, the selection leaves the adapter's list so the rows
 * vanish at once, and SavedDeleteTask removes the files on a new thread.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedActivity;

import java.util.ArrayList;

import app.dialog.ProgressDialog;
import app.gallery.model.GalleryItem;

public final class SavedDeleteClickListener2 implements DialogInterface.OnClickListener {
    public final SavedActivity activity;
    public final TextView countText;

    public SavedDeleteClickListener2(SavedActivity a, TextView t) {
        this.activity = a;
        this.countText = t;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SavedActivity a = this.activity;
        TextView t = this.countText;
        ProgressDialog progressDialog = new ProgressDialog(a, R.string.deleting);
        progressDialog.setCancelable(false);
        progressDialog.show();
        
        // Copied before the removal below so the worker has its own list of what to delete.
        ArrayList<GalleryItem> selected = new ArrayList<>(a.adapter.getSelectedItems());
        a.adapter.items.removeAll(a.adapter.getSelectedItems());
        a.adapter.notifyDataSetChanged();
        
        new Thread(new SavedDeleteTask(a, selected, t, progressDialog)).start();
    }
}
