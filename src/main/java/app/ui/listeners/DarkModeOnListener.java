/*
 * Switches to the dark theme by the same steps as the light switch. Night mode is forced on, the
 * check marks swap, darkMode is saved as true, and then the config screen restarts in place.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.prefs.PrefsManager;
import com.qualador.gallery.wa.activitys.ConfigActivity;

import java.util.Objects;
import androidx.appcompat.app.AppCompatDelegate;

public final class DarkModeOnListener implements View.OnClickListener {
    public final ConfigActivity activity;

    public DarkModeOnListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConfigActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Mode 2 is MODE_NIGHT_YES.
        AppCompatDelegate.setDefaultNightMode(2);
        activity.darkThemeCheck.setVisibility(View.VISIBLE);
        activity.lightThemeCheck.setVisibility(View.GONE);
        activity.themeSettings.darkMode = true;
        PrefsManager.getInstance(activity.getApplicationContext()).saveSettings(activity.themeSettings);
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra("REFRESH", true);
        activity.finish();
        activity.startActivity(intent);
        // Passing 0 for both animations makes the finish and restart look like an in-place redraw.
        activity.overridePendingTransition(0, 0);
    }
}
