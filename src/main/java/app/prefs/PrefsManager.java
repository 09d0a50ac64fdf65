/*
 * Lazily created singleton that stores AppSettings in the private conf_prefs SharedPreferences
 * file. getInstance must run before saveSettings or loadSettings, because it sets the static prefs
 * they read. Saving writes each field under a fixed key, and loading builds a fresh AppSettings
 * with false or 0 defaults.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.gallery.model.MediaSource;

public class PrefsManager {
    public static PrefsManager instance;
    public static SharedPreferences prefs;

    public static PrefsManager getInstance(Context context) {
        // Reassigned on every call. Any Context of the app gets the same file for this name, so
        // reads and writes reach the same file whichever caller's context was used last.
        prefs = context.getSharedPreferences("conf_prefs", Context.MODE_PRIVATE);
        if (instance == null) {
            instance = new PrefsManager();
        }
        return instance;
    }

    public void saveSettings(AppSettings settings) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("FLOATING", settings.floating);
        editor.putBoolean("PREMIUM", settings.premium);
        editor.putBoolean("SHARED", settings.shared);
        editor.putInt("COUNTT", settings.count);
        editor.putInt("SHARE_COUNT", settings.shareCount);
        editor.putLong("SHARED_TIME", settings.sharedTime);
        editor.putBoolean("DARK_MODE", settings.darkMode);
        editor.putBoolean("AUTO_SAVE", settings.autoSave);
        editor.putBoolean("RATEREQUESTT", settings.rateRequested);
        editor.putBoolean("LAUNCH_LIMIT", settings.launchLimitReached);
        MediaSource wa = settings.type;
        // A null type leaves any stored WATYPE value unchanged.
        if (wa != null) {
            editor.putInt("WATYPE", wa.id);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following loadSettings sees the new values.
        editor.apply();
    }

    public AppSettings loadSettings() {
        AppSettings settings = new AppSettings();
        boolean floating = prefs.getBoolean("FLOATING", false);
        boolean premium = prefs.getBoolean("PREMIUM", false);
        boolean shared = prefs.getBoolean("SHARED", false);
        boolean darkMode = prefs.getBoolean("DARK_MODE", false);
        boolean autoSave = prefs.getBoolean("AUTO_SAVE", false);
        // If the key holds an int, getBoolean throws ClassCastException and the int branch below
        // decides: 2 means true, and any other number means false.
        try {
            settings.rateRequested = prefs.getBoolean("RATEREQUESTT", false);
        } catch (Exception e) {
            // older versions stored this flag as an int
            Log.d("PPPPPPPPP", "REPPARING");
            switch (prefs.getInt("RATEREQUESTT", 0)) {
                case 2:
                    settings.rateRequested = true;
                    break;
                default:
                    settings.rateRequested = false;
                    break;
            }
        }
        int type = prefs.getInt("WATYPE", 0);
        int count = prefs.getInt("COUNTT", 0);
        int shareCount = prefs.getInt("SHARE_COUNT", 0);
        long sharedTime = prefs.getLong("SHARED_TIME", 0);

        settings.floating = floating;
        settings.premium = premium;
        settings.shared = shared;
        settings.count = count;
        settings.shareCount = shareCount;
        settings.autoSave = autoSave;
        settings.darkMode = darkMode;
        settings.sharedTime = sharedTime;
        settings.launchLimitReached = prefs.getBoolean("LAUNCH_LIMIT", false);
        // A stored value of 1 maps to MediaSource.WB; every other stored value, including the
        // default 0, maps to MediaSource.WA.
        settings.type = type == 1 ? MediaSource.WB : MediaSource.WA;
        return settings;
    }
}
