package app.dialog;

import android.view.View;

/**
 * Passes a click on to the native ad dialog's onCloseClick.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final NativeAdDialog dialog;

    /**
     * Ignores which view was clicked, so any view given this listener closes through onCloseClick.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.onCloseClick();
    }

    public CloseClickListener(NativeAdDialog nativeAdDialog) {
        this.dialog = nativeAdDialog;
    }
}
