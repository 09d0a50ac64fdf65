package app.ui.click;

import app.gallery.model.MediaSource;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.MainActivity;

/**
 * The two source buttons: browse WhatsApp or WhatsApp Business media.
 */
public class MainActions {

    public static void firstAction(MainActivity activity) {
        selectSource(activity, MediaSource.WA);
    }

    public static void secondAction(MainActivity activity) {
        selectSource(activity, MediaSource.WB);
    }

    /**
     * Stores the chosen app, then rebuilds the screen so every tab reloads from its folders.
     */
    public static void selectSource(MainActivity activity, MediaSource source) {
        // The source is saved before recreate() so the rebuilt activity reads the new choice back.
        activity.preferences.type = source;
        PrefsManager.getInstance(activity.getApplicationContext()).saveSettings(activity.preferences);
        activity.recreate();
    }
}
