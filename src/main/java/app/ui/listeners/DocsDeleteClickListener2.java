/*
 * Confirm handler for deleting the selected documents. It shows a non-cancelable progress dialog,
 * drops the selection from the adapter's list so the rows vanish at once, and hands a copy of it
 * to DocsDeleteTask on a new thread, which later posts DocsDeleteFinishTask to close the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.TextView;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.ArrayList;

import app.dialog.ProgressDialog;
import app.gallery.model.GalleryItem;

public final class DocsDeleteClickListener2 implements DialogInterface.OnClickListener {
    public final DocsActivity activity;
    public final TextView countText;

    public DocsDeleteClickListener2(DocsActivity a, TextView t) {
        this.activity = a;
        this.countText = t;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DocsActivity a = this.activity;
        TextView t = this.countText;
        ProgressDialog progressDialog = new ProgressDialog(a, R.string.deleting);
        progressDialog.setCancelable(false);
        progressDialog.show();
        
        // Copied before the removal below, so the worker keeps its own list of what to delete.
        ArrayList<GalleryItem> selected = new ArrayList<>(a.adapter.getSelectedItems());
        a.adapter.items.removeAll(a.adapter.getSelectedItems());
        a.adapter.notifyDataSetChanged();
        
        new Thread(new DocsDeleteTask(a, selected, t, progressDialog)).start();
    }
}
