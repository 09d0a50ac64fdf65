/*
 * Describes the two supported messaging apps as enum constants. Each carries an id, a package name
 * and two folder paths for each media kind (video, images, audio, voice notes, documents): one
 * directly under the root and one under Android/media/<package>/. resolveInstalledPackage chooses
 * which app to use. It takes the package saved in settings when that is installed, otherwise the
 * standard app, then the business app, else null.
 */
package app.gallery.model;

import android.content.Context;

import app.prefs.PrefsManager;
import app.util.FileStore;

import com.qualador.gallery.wa.R;

import java.io.Serializable;

public enum MediaSource implements Serializable {
    /**
     * Standard app: package com.whatsapp, with folders named "WhatsApp ...".
     */
    WA(0,
            R.drawable.wa,
            "WhatsApp",
            "com.whatsapp",
            "/WhatsApp/Media/WhatsApp Video/",
            "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/",
            "/WhatsApp/Media/WhatsApp Images/",
            "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/",
            "/WhatsApp/Media/WhatsApp Audio/",
            "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/",
            "/WhatsApp/Media/WhatsApp Voice Notes/",
            "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/",
            "/WhatsApp/Media/WhatsApp Documents/",
            "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/"),

    /**
     * Business app: the same layout, with "WhatsApp Business" folder names and the w4b package
     * under Android/media.
     */
    WB(1,
            R.drawable.wb,
            "WhatsApp Business",
            "com.whatsapp.w4b",
            "/WhatsApp Business/Media/WhatsApp Business Video/",
            "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video/",
            "/WhatsApp Business/Media/WhatsApp Business Images/",
            "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images/",
            "/WhatsApp Business/Media/WhatsApp Business Audio/",
            "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio/",
            "/WhatsApp Business/Media/WhatsApp Business Voice Notes/",
            "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes/",
            "/WhatsApp Business/Media/WhatsApp Business Documents/",
            "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/");

    /**
     * Set only in the constructor; the two constants use 0 and 1.
     */
    public int id;
    public String packageName;
    /**
     * Each path and AndroidPath pair names the same kind of media folder at its two locations, and
     * every path ends with a slash.
     */
    public String videoPath;
    public String videoAndroidPath;
    public String imagePath;
    public String imageAndroidPath;
    public String audioPath;
    public String audioAndroidPath;
    public String voiceNotePath;
    public String voiceNoteAndroidPath;
    public String documentPath;
    public String documentAndroidPath;

    /**
     * Callers must handle null, which is returned when none of the three checks finds an installed
     * package. The saved preference wins even when both apps are installed.
     */
    public static String resolveInstalledPackage(Context context) {
        PrefsManager prefsManager = PrefsManager.getInstance(context.getApplicationContext());
        String preferredApp = prefsManager.loadSettings().type.packageName;
        if (FileStore.isPackageInstalled(preferredApp, context.getPackageManager())) {
            return PrefsManager.getInstance(context.getApplicationContext()).loadSettings().type.packageName;
        }

        if (FileStore.isPackageInstalled("com.whatsapp", context.getPackageManager())) {
            return "com.whatsapp";
        }
        if (FileStore.isPackageInstalled("com.whatsapp.w4b", context.getPackageManager())) {
            return "com.whatsapp.w4b";
        }
        return null;
    }

    /**
     * drawableId and name are accepted but not kept in any field, so a constant exposes only its
     * id, package and paths.
     */
    MediaSource(
            int id,
            int drawableId,
            String name,
            String packagePath,
            String videoPath,
            String videoAndroidPath,
            String imagePath,
            String imageAndroidPath,
            String audioPath,
            String audioAndroidPath,
            String voiceNotePath,
            String voiceNoteAndroidPath,
            String documentPath,
            String documentAndroidPath
    ) {
        this.id = id;
        // The packagePath argument is the app's package name, not a folder path.
        packageName = packagePath;
        this.videoPath = videoPath;
        this.videoAndroidPath = videoAndroidPath;
        this.imagePath = imagePath;
        this.imageAndroidPath = imageAndroidPath;
        this.audioPath = audioPath;
        this.audioAndroidPath = audioAndroidPath;
        this.voiceNotePath = voiceNotePath;
        this.voiceNoteAndroidPath = voiceNoteAndroidPath;
        this.documentPath = documentPath;
        this.documentAndroidPath = documentAndroidPath;
    }
}
