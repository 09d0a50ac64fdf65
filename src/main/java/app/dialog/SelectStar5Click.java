/*
 * Fifth-star click handler that passes star5 to the dialog's selectStar; together with star4, it
 * is one of the two choices RateClickListener sends to the store.
 */
package app.dialog;

import android.view.View;

public final class SelectStar5Click implements View.OnClickListener {
    public final RatingDialog rateDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.rateDialog.selectStar(this.rateDialog.star5);
    }

    public SelectStar5Click(RatingDialog ratingDialog) {
        this.rateDialog = ratingDialog;
    }
}
