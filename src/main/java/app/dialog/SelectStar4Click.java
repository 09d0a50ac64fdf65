/*
 * Fourth-star click handler: calls selectStar on the rating dialog with star4, the lowest star
 * that RateClickListener routes to the store.
 */
package app.dialog;

import android.view.View;

public final class SelectStar4Click implements View.OnClickListener {
    public final RatingDialog rateDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.rateDialog.selectStar(this.rateDialog.star4);
    }

    public SelectStar4Click(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
