package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Greys the negative button once the dialog is shown.
 */
public final class StatusPreviewDialogShowListener implements DialogInterface.OnShowListener {
    public final b.b.c.g dialog;

    public StatusPreviewDialogShowListener(b.b.c.g alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The button is only looked up after show, because before that it may not exist yet.
        this.dialog.d(
                DialogInterface.BUTTON_NEGATIVE
        ).setTextColor(-7829368);
    }
}
