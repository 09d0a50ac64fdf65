/*
 * Show listener that recolors the negative button of the AlertDialog it was built with, once that
 * dialog appears.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DeleteDialogColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DeleteDialogColorListener(AlertDialog dialog1) {
        dialog = dialog1;
    }

    /**
     * This runs in onShow because the dialog's buttons exist only once the dialog has been shown.
     */
    @Override
    public final void onShow(DialogInterface arg0) {
        // Tint the negative (dismiss) button grey
        dialog.getButton(-2).setTextColor(-7829368);
    }
}
