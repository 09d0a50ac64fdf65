/*
 * Click handler that routes a tap on the country list screen to the activity's own back handling,
 * so it behaves exactly like the system back button.
 */
package app.ui.listeners.country;

import android.view.View;

import com.qualador.gallery.wa.activitys.list.CountryListActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final CountryListActivity activity;

    public BackPressClickListener(CountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
