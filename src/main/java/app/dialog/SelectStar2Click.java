/*
 * Second-star click handler; it forwards the dialog's star2 view to selectStar, so one shared
 * method handles each star's selection.
 */
package app.dialog;

import android.view.View;

public final class SelectStar2Click implements View.OnClickListener {
    public final RatingDialog rateDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.rateDialog.selectStar(this.rateDialog.star2);
    }

    public SelectStar2Click(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
