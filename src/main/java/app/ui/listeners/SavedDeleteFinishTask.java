package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.ProgressDialog;
import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Runs after a delete: leaves selection mode, refreshes the list, closes the progress dialog and
 * reports the result.
 */
public final class SavedDeleteFinishTask implements Runnable {
    /**
     * Set once in the constructor and read on the UI thread in run(), where the dialog and views
     * can be touched directly.
     */
    public final SavedActivity activity;
    public final TextView countView;
    public final ProgressDialog dialog;

    public SavedDeleteFinishTask(SavedActivity activity, TextView countView, ProgressDialog dialog) {
        this.activity = activity;
        this.countView = countView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        SavedActivity activity = this.activity;
        TextView countView = this.countView;
        Dialog dialog = this.dialog;
        // SavedDeleteTask posts this with runOnUiThread, so the adapter flag and the views below
        // are changed on the UI thread.
        activity.adapter.selectionMode = false;
        // The selection count goes back to zero to match the cleared selection.
        countView.setText("0");
        activity.toolbarContainer.removeAllViews();
        // The refresh on a new thread only clears selection flags; the deleted items left the list
        // before the delete started, so the check below sees the list as it now is.
        new Thread(new SavedRefreshTask(activity)).start();
        dialog.dismiss();
        Toast.makeText(activity, R.string.status_deleted, Toast.LENGTH_SHORT).show();
        // The empty view is shown only when no saved items are left.
        if (activity.savedItems.isEmpty()) {
            activity.emptyPanel.setVisibility(View.VISIBLE);
        } else {
            activity.emptyPanel.setVisibility(View.GONE);
        }
    }
}
