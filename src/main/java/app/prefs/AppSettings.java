package app.prefs;

import app.gallery.model.MediaSource;

/**
 * The stored settings, one field per value that PrefsManager reads and writes.
 */
public class AppSettings {
    /**
     * No defaults are set here, so fields start as false, 0, 0L and null.
     */
    public boolean floating;
    public boolean premium;
    public boolean shared;
    public int count;
    public int shareCount;
    public long sharedTime;
    public boolean darkMode;
    public boolean autoSave;
    public boolean rateRequested;
    public boolean launchLimitReached;
    public MediaSource type;
}
