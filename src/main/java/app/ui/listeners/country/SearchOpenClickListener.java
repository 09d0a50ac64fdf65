/*
 * Opens the country search panel, focuses the field and asks for the soft keyboard, then wires the
 * clear and dismiss buttons to their handlers.
 */
package app.ui.listeners.country;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.list.CountryListActivity;

public final class SearchOpenClickListener implements View.OnClickListener {
    public final CountryListActivity activity;

    public SearchOpenClickListener(CountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.searchLayout.setVisibility(View.VISIBLE);
        EditText editText = activity.searchView;

        // Focus and keyboard are requested only when the activity already has a focused view;
        // otherwise the panel just becomes visible.
        if (activity.getCurrentFocus() != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        // The clear and dismiss handlers are attached each time the panel opens, each replacing
        // the previous one, so both buttons are live whenever the panel is showing.
        activity.clearButton.setOnClickListener(new SearchClearClickListener(activity));

        activity.findViewById(R.id.search_dismiss).setOnClickListener(new SearchDismissClickListener(activity));
    }
}
