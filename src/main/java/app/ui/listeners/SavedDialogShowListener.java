/*
 * Turns the negative button's text grey once the dialog is shown.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

public final class SavedDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public SavedDialogShowListener(AlertDialog d) {
        this.dialog = d;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // -2 is DialogInterface.BUTTON_NEGATIVE; the buttons exist only after the dialog shows,
        // which is why this runs in onShow.
        this.dialog.getButton(-2).setTextColor(Color.GRAY);
    }
}
