/*
 * Runnable form of bounceStar(star3) for the rating dialog; constructing it does nothing until run
 * is called.
 */
package app.dialog;

public final class ShowStar3Runnable implements Runnable {
    public final RatingDialog rateDialog;

    @Override // java.lang.Runnable
    public final void run() {
        this.rateDialog.bounceStar(this.rateDialog.star3);
    }

    public ShowStar3Runnable(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
