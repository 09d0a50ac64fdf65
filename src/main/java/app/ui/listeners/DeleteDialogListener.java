/*
 * Asks before deleting the open saved video. The dialog always uses the single-item message,
 * Delete hands off to DeleteConfirmListener, and Dismiss has no listener, so it only closes the
 * dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

import java.util.Objects;
import androidx.appcompat.app.AlertDialog;

public final class DeleteDialogListener implements View.OnClickListener {
    public final SavedVideoActivity activity;

    public DeleteDialogListener(SavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.delet_status_one);
        builder.setPositiveButton(R.string.delete, new DeleteConfirmListener(activity));
        builder.setNegativeButton(R.string.dismiss, null);
        AlertDialog dialog = builder.create();
        // The show listener is attached before show, so it is in place when the dialog first
        // appears.
        dialog.setOnShowListener(new SavedVideoDialogShowListener(dialog));
        dialog.show();
    }
}
