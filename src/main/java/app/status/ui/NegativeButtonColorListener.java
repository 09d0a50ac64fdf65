/*
 * Tints the dialog's negative button text gray once the dialog is shown; the lookup waits for
 * onShow because AlertDialog buttons do not exist until the dialog has been shown.
 */
package app.status.ui;

import android.content.DialogInterface;
import android.graphics.Color;

/**
 * Dialog Shown Listener for button color
 */
final class NegativeButtonColorListener implements DialogInterface.OnShowListener {
    private final androidx.appcompat.app.AlertDialog dialog;

    NegativeButtonColorListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.GRAY);
    }
}
