package app.status.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.ProgressDialog;
import com.qualador.gallery.wa.R;

/**
 * Delete completion for StatusImagesFragment, run on the UI thread. The empty view follows the
 * adapter's backing list.
 */
public final class StatusImagesDeleteCompleteTask implements Runnable {
    public final StatusImagesFragment fragment;
    public final TextView countView;
    public final ProgressDialog dialog;

    public StatusImagesDeleteCompleteTask(StatusImagesFragment fragment, TextView countView, ProgressDialog dialog) {
        this.fragment = fragment;
        this.countView = countView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        StatusImagesFragment fragment = this.fragment;
        TextView countView = this.countView;
        Dialog dialog = this.dialog;
        // Selection mode, the counter and the toolbar reset at once. ClearSelectionTask clears the
        // item flags later.
        fragment.adapter.selectionMode = false;
        countView.setText("0");
        fragment.toolbarContainer.removeAllViews();
        // Deselection runs on a background thread. The toolbar and counter are reset before it
        // ends.
        new Thread(new ClearSelectionTask(fragment)).start();
        // Dismissed right after the worker starts, not after it ends.
        dialog.dismiss();
        Toast.makeText(fragment.getContext(), R.string.status_deleted, Toast.LENGTH_SHORT).show();
        // The adapter's list holds the displayed items, not only the checked ones, so this tests
        // whether the list is now empty.
        if (fragment.adapter.items.isEmpty()) {
            // Example: deleting all three of three items leaves the list empty, so the empty view
            // shows.
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.emptyView.setVisibility(View.GONE);
        }
    }
}
