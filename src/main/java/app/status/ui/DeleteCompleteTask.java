/*
 * Runnable that finishes a delete on a VideoStatusFragment. It leaves selection mode, sets the
 * count label to zero, clears the config container and starts SelectionRefreshTask on a new
 * thread. It then dismisses the progress dialog, shows a toast, and shows or hides the empty
 * panel.
 */
package app.status.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.ProgressDialog;
import com.qualador.gallery.wa.R;

public final class DeleteCompleteTask implements Runnable {
    public final VideoStatusFragment fragment;
    public final TextView countView;
    public final ProgressDialog dialog;

    public DeleteCompleteTask(VideoStatusFragment fragment, TextView countView, ProgressDialog dialog) {
        this.fragment = fragment;
        this.countView = countView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        VideoStatusFragment fragment = this.fragment;
        TextView countView = this.countView;
        Dialog dialog = this.dialog;
        fragment.adapter.selectionMode = false;
        countView.setText("0");
        fragment.configContainer.removeAllViews();
        // The deselect work is started before the dialog closes, and it runs in parallel with the
        // rest of this method.
        new Thread(new SelectionRefreshTask(fragment)).start();
        dialog.dismiss();
        Toast.makeText(fragment.getContext(), R.string.status_deleted, Toast.LENGTH_SHORT).show();
        // The empty panel follows the static VideoStatusFragment.videoList, not the adapter's
        // mediaList.
        if (VideoStatusFragment.videoList.isEmpty()) {
            fragment.emptyPanel.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyPanel.setVisibility(View.GONE);
        }
    }
}
