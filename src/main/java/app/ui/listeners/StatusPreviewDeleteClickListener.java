/*
 * Asks for confirmation before deleting the status shown in the preview. The positive button hands
 * off to StatusPreviewDeleteConfirmListener, and the negative button has no listener, so it only
 * closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import androidx.appcompat.app.AlertDialog;

public final class StatusPreviewDeleteClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusPreviewDeleteClickListener(StatusPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMessage(R.string.delet_status_one);
        dialogBuilder.setPositiveButton(R.string.delete, new StatusPreviewDeleteConfirmListener(activity));
        dialogBuilder.setNegativeButton(R.string.dismiss, null);
        final AlertDialog dialog = dialogBuilder.create();
        // The button is recoloured in a show listener because an AlertDialog's buttons are only
        // available once it is shown.
        dialog.setOnShowListener(new StatusPreviewDialogShowListener(dialog));
        dialog.show();
    }
}
