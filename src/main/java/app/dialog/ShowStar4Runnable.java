/*
 * Calls RatingDialog.bounceStar with star4 each time it is run; the dialog is fixed at
 * construction.
 */
package app.dialog;

public final class ShowStar4Runnable implements Runnable {
    public final RatingDialog rateDialog;

    @Override // java.lang.Runnable
    public final void run() {
        this.rateDialog.bounceStar(this.rateDialog.star4);
    }

    public ShowStar4Runnable(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
