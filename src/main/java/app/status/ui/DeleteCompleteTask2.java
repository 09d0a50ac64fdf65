/*
 * Completes the UI side of a status delete on a StatusGridFragment. It leaves selection mode,
 * resets the count label to 0 and empties the toolbar container. It then clears selection flags on
 * a new thread, closes the progress dialog, shows a toast and toggles the empty view.
 */
package app.status.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.ProgressDialog;

import com.qualador.gallery.wa.R;

public final class DeleteCompleteTask2 implements Runnable {
    public final StatusGridFragment fragment;

    public final TextView countView;

    public final ProgressDialog progressDialog;

    public DeleteCompleteTask2(final StatusGridFragment statusGridFragment, final TextView textView, final ProgressDialog progressDialog) {
        this.fragment = statusGridFragment;
        this.countView = textView;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        final StatusGridFragment statusGridFragment = this.fragment;
        final TextView textView = this.countView;
        final Dialog dialog = this.progressDialog;
        statusGridFragment.adapter.selectionMode = false;
        textView.setText("0");
        statusGridFragment.toolbarContainer.removeAllViews();
        // Deselecting runs on its own thread while the remaining steps continue here.
        new Thread(new StatusGridDeletedDeselectTask(statusGridFragment)).start();
        dialog.dismiss();
        Toast.makeText(statusGridFragment.getContext(), R.string.status_deleted, Toast.LENGTH_SHORT).show();
        // The empty view's visibility follows the static selectedItems list, not the adapter's
        // list.
        if (StatusGridFragment.selectedItems.isEmpty()) {
            statusGridFragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            statusGridFragment.emptyView.setVisibility(View.GONE);
        }
    }
}
