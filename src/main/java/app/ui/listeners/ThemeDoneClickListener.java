/*
 * Saves the theme choice held in AppSettings through PrefsManager, then starts MainActivity and
 * finishes the theme screen, so back does not return to it.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.activitys.ThemeActivity;

import app.prefs.AppSettings;
import app.prefs.PrefsManager;

public final class ThemeDoneClickListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public final AppSettings themeItem;

    public ThemeDoneClickListener(ThemeActivity a, AppSettings p) {
        this.activity = a;
        this.themeItem = p;
    }

    @Override
    public final void onClick(View v) {
        // Held as a plain Activity, since only context and navigation calls are needed here.
        Activity a = this.activity;
        AppSettings p = this.themeItem;
        // The stored count is bumped on every save, even when the mode did not change.
        p.count++;
        PrefsManager.getInstance(a.getApplicationContext()).saveSettings(p);
        a.startActivity(new Intent(a, MainActivity.class));
        a.finish();
    }
}
