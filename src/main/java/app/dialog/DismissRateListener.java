/*
 * When the rating dialog is dismissed, its activity is finished while cancelable is still true;
 * RateClickListener clears that flag before dismissing, so a submitted rating leaves the activity
 * open.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissRateListener implements DialogInterface.OnDismissListener {
    public final RatingDialog rateDialog;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.rateDialog.cancelable) {
            this.rateDialog.activity.finish();
        } else {
            this.rateDialog.dismiss();
        }
    }

    public DismissRateListener(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
