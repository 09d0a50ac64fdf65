package app.dialog;

import android.view.View;

/**
 * Passes a click on to the native ad dialog's openSettings.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final NativeAdDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.openSettings();
    }

    public SettingsClickListener(NativeAdDialog nativeAdDialog) {
        this.dialog = nativeAdDialog;
    }
}
