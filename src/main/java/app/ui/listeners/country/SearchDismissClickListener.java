/*
 * Closes the country search panel: it hides the layout, empties the field, and then hides the soft
 * keyboard.
 */
package app.ui.listeners.country;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.qualador.gallery.wa.activitys.list.CountryListActivity;

public final class SearchDismissClickListener implements View.OnClickListener {
    public final CountryListActivity activity;

    public SearchDismissClickListener(CountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.searchLayout.setVisibility(View.GONE);
        activity.searchView.setText("");
        // Hiding the keyboard needs the focused view's window token, so this step is skipped when
        // no view has focus or the input service is unavailable.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
