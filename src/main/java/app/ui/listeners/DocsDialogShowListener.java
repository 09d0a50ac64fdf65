/*
 * Turns the negative button's text grey once the dialog is shown.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

public final class DocsDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DocsDialogShowListener(AlertDialog d) {
        this.dialog = d;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // -2 is DialogInterface.BUTTON_NEGATIVE; AlertDialog creates its buttons only when shown,
        // hence the show listener.
        this.dialog.getButton(-2).setTextColor(Color.GRAY);
    }
}
