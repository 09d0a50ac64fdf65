/*
 * UI-thread end of a document delete: leaves selection mode, zeroes the count, clears the toolbar,
 * dismisses the progress dialog, shows a toast, and shows the empty panel when the activity's list
 * is empty.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.DocsActivity;

import app.dialog.ProgressDialog;

public final class DocsDeleteFinishTask implements Runnable {
    public final DocsActivity activity;
    public final TextView countText;
    public final ProgressDialog dialog;

    public DocsDeleteFinishTask(DocsActivity a, TextView t, ProgressDialog d) {
        this.activity = a;
        this.countText = t;
        this.dialog = d;
    }

    @Override
    public final void run() {
        DocsActivity a = this.activity;
        TextView t = this.countText;
        Dialog d = this.dialog;
        a.adapter.selectionMode = false;
        t.setText("0");
        a.toolbarContainer.removeAllViews();
        // Deselection runs on its own thread; DocsDeletedDeselectTask posts the adapter refresh
        // back to the RecyclerView.
        new Thread(new DocsDeletedDeselectTask(a)).start();
        d.dismiss();
        Toast.makeText(a, R.string.status_deleted, 0).show();
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (a.items.isEmpty()) {
            a.emptyPanel.setVisibility(0);
        } else {
            a.emptyPanel.setVisibility(8);
        }
    }
}
