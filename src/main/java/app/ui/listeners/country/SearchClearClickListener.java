/*
 * Empties the country list's search field when tapped; unlike the dismiss handler, it leaves the
 * search panel open.
 */
package app.ui.listeners.country;

import android.view.View;

import com.qualador.gallery.wa.activitys.list.CountryListActivity;

public final class SearchClearClickListener implements View.OnClickListener {
    public final CountryListActivity activity;

    public SearchClearClickListener(CountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.searchView.setText("");
    }
}
