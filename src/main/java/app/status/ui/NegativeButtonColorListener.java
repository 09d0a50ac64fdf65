package app.status.ui;

import android.content.DialogInterface;
import android.graphics.Color;

/**
 * Dialog Shown Listener for button color
 */
final class NegativeButtonColorListener implements DialogInterface.OnShowListener {
    /**
     * Kept so onShow can reach the button through this object rather than the DialogInterface
     * argument.
     */
    private final b.b.c.g dialog;

    NegativeButtonColorListener(b.b.c.g dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Buttons exist only once the dialog is shown, so the colour is set here and not at build
        // time.
        this.dialog.d(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.GRAY);
    }
}
