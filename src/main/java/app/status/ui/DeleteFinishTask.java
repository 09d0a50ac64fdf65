/*
 * Finishing step on the UI thread after DeleteResultTaskB removes ImageStatusFragment files. It
 * leaves selection mode, clears the toolbar, starts ClearSelectionTaskC on a new thread, closes
 * the progress dialog, shows a short toast and updates the empty panel.
 */
package app.status.ui;

import android.widget.TextView;
import android.widget.Toast;

import app.dialog.ProgressDialog;
import com.qualador.gallery.wa.R;

public final class DeleteFinishTask implements Runnable {
    public final TextView countView;

    public final ProgressDialog dialog;

    public final ImageStatusFragment host;

    public DeleteFinishTask(ImageStatusFragment host, TextView countView, ProgressDialog dialog) {
        this.host = host;
        this.countView = countView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.host.adapter.selectionMode = false;
        this.countView.setText("0");
        this.host.configContainer.removeAllViews();
        (new Thread(new ClearSelectionTaskC(this.host))).start();
        // The dialog closes after ClearSelectionTaskC has been started, but that task runs on its
        // own thread and may still be working.
        this.dialog.dismiss();
        Toast.makeText(this.host.getContext(), R.string.status_deleted, 0).show();
        // setVisibility 0 is View.VISIBLE and 8 is View.GONE, so the empty panel shows only when
        // the adapter's item list is empty.
        if (this.host.adapter.items.isEmpty()) {
            this.host.emptyPanel.setVisibility(0);
        } else {
            this.host.emptyPanel.setVisibility(8);
        }
    }
}
