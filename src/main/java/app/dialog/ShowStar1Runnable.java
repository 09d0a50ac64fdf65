/*
 * Runnable wrapping a call to the rating dialog's bounceStar for star1, so the call can be posted
 * as a task.
 */
package app.dialog;

public final class ShowStar1Runnable implements Runnable {
    public final RatingDialog rateDialog;

    @Override // java.lang.Runnable
    public final void run() {
        this.rateDialog.bounceStar(this.rateDialog.star1);
    }

    public ShowStar1Runnable(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
