/*
 * Returns the tapped country as the activity's result. On a click it hides the soft keyboard,
 * wraps the country's code, name and phone code in a MediaFileInfo under the "COUNTRY" extra, sets
 * RESULT_OK and finishes the activity held by the adapter.
 */
package app.media.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.gallery.model.CountryItem;
import app.gallery.model.MediaFileInfo;

public final class CountryPickListener implements View.OnClickListener {
    public final CountryAdapter adapter;
    public final CountryAdapter.CountryViewHolder holder;
    public final CountryItem country;

    public CountryPickListener(CountryAdapter countryAdapter, CountryAdapter.CountryViewHolder countryViewHolder, CountryItem countryItem) {
        this.adapter = countryAdapter;
        this.holder = countryViewHolder;
        this.country = countryItem;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        View rowView = this.holder.containerView;
        // getSystemService can return null, and then only the keyboard step is skipped while the
        // result is still delivered. The row's window token identifies the window whose keyboard
        // is hidden.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(rowView.getWindowToken(), 0);
        }
        Intent intent = new Intent();
        intent.putExtra("COUNTRY", new MediaFileInfo(this.country.code, this.country.name, this.country.phoneCode));
        this.adapter.context.setResult(Activity.RESULT_OK, intent);
        this.adapter.context.finish();
    }
}
