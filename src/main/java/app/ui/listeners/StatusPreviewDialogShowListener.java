/*
 * Recolours the negative button once the dialog appears; it keeps the dialog itself because
 * getButton belongs to AlertDialog, not to the DialogInterface passed in.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;

public final class StatusPreviewDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public StatusPreviewDialogShowListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.dialog.getButton(
                DialogInterface.BUTTON_NEGATIVE
        ).setTextColor(-7829368);
    }
}
