/*
 * Runnable that bounces star5 through the rating dialog's bounceStar; it holds the dialog, not the
 * star view, so star5 is read only when it runs.
 */
package app.dialog;

public final class ShowStar5Runnable implements Runnable {
    public final RatingDialog rateDialog;

    @Override // java.lang.Runnable
    public final void run() {
        this.rateDialog.bounceStar(this.rateDialog.star5);
    }

    public ShowStar5Runnable(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
