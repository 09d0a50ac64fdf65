/*
 * Switches the app to the light theme. Night mode is forced off, the check marks swap and the
 * choice is saved, then the config screen restarts itself without animation so it redraws in the
 * new theme.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.prefs.PrefsManager;
import com.qualador.gallery.wa.activitys.ConfigActivity;

import java.util.Objects;
import androidx.appcompat.app.AppCompatDelegate;

public final class DarkModeOffListener implements View.OnClickListener {
    public final ConfigActivity activity;

    public DarkModeOffListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConfigActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Mode 1 is MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(1);
        activity.lightThemeCheck.setVisibility(View.VISIBLE);
        activity.darkThemeCheck.setVisibility(View.GONE);
        activity.themeSettings.darkMode = false;
        PrefsManager.getInstance(activity.getApplicationContext()).saveSettings(activity.themeSettings);
        // Saving comes first, so the stored choice is written before the new instance starts. The
        // REFRESH extra marks this start as a restart.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra("REFRESH", true);
        activity.finish();
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
