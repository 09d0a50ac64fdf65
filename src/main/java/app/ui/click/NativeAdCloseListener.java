/*
 * Holds the activity for a NativeAdDialog close listener; the class declares no methods of its
 * own.
 */
package app.ui.click;

import app.dialog.NativeAdDialog;

import com.qualador.gallery.wa.MainActivity;

public final class NativeAdCloseListener implements NativeAdDialog.CloseListener {

    public final MainActivity activity;

    public NativeAdCloseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
