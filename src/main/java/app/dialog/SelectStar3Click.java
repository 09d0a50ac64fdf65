/*
 * Forwards clicks for the third star to RatingDialog.selectStar with star3; the clicked view
 * argument itself is ignored.
 */
package app.dialog;

import android.view.View;

public final class SelectStar3Click implements View.OnClickListener {
    public final RatingDialog rateDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.rateDialog.selectStar(this.rateDialog.star3);
    }

    public SelectStar3Click(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
