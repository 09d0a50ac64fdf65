/*
 * Task that runs bounceStar on star2 of the rating dialog each time it is run.
 */
package app.dialog;

public final class ShowStar2Runnable implements Runnable {
    public final RatingDialog rateDialog;

    @Override // java.lang.Runnable
    public final void run() {
        this.rateDialog.bounceStar(this.rateDialog.star2);
    }

    public ShowStar2Runnable(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
