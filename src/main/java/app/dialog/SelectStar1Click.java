/*
 * Click handler for the first star: it hands star1 of the rating dialog to selectStar, regardless
 * of which view was clicked.
 */
package app.dialog;

import android.view.View;

public final class SelectStar1Click implements View.OnClickListener {
    public final RatingDialog rateDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.rateDialog.selectStar(this.rateDialog.star1);
    }

    public SelectStar1Click(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
