/*
 * Tests the FileStore listing, delete, copy and share functions directly on files written under
 * Robolectric's external storage. Each test gets fresh storage, so storage() finds the roots again
 * and records root, which file() prefixes and assertPaths strips. Files go into both the
 * root-level folder and the Android/media folder of an app. The lists are expected to follow the
 * saved MediaSource, except documents, which come from both apps. Sharing is checked through the
 * content URIs in the sent intent.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import app.gallery.model.GalleryItem;
import app.gallery.model.MediaSource;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import app.util.FileStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The media data layer on real files in both folders of the chosen app. */
@RunWith(RobolectricTestRunner.class)
public class MediaFilesTest {
    static final String WA = "/WhatsApp/Media/WhatsApp ";
    static final String WA_ANDROID = "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp ";
    static final String WB = "/WhatsApp Business/Media/WhatsApp Business ";
    /**
     * Each prefix ends with a space so appending a kind such as "Images/" completes the folder
     * name; the ANDROID variants are the same folders under Android/media.
     */
    static final String WB_ANDROID = "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business ";

    Context app;
    /**
     * Absolute path of the external storage directory for the current test.
     */
    String root;

    @Before
    public void storage() {
        app = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Robolectric gives each test its own external storage: find the roots again, as the splash does.
        FileStore.initStorageRoots(app);
    }

    String file(String path) throws Exception {
        File f = new File(root + path);
        f.getParentFile().mkdirs();
        // The file's content is its own relative path, so files hold different bytes and the copy
        // check compares real content.
        Files.write(f.toPath(), path.getBytes());
        return f.getPath();
    }

    /** The items are exactly these paths below the storage root, in any order. */
    void assertPaths(List<GalleryItem> items, String... expected) {
        // Sorting expected in place changes the caller's array; both sides are sorted so only
        // membership counts, not list order.
        java.util.Arrays.sort(expected);
        assertArrayEquals(expected, items.stream().map(i -> i.path.substring(root.length())).sorted().toArray());
    }

    @Test
    public void eachListHasTheFilesOfItsKindFromBothFoldersOfTheChosenApp() throws Exception {
        for (String p : new String[] {WA + "Images/a.jpg", WA + "Images/b.mp4", WA + "Images/Sent/c.png",
                WA + "Images/Sent/deep/d.jpg", WA_ANDROID + "Images/e.png", WA + "Video/f.mp4", WA + "Video/g.txt",
                WA_ANDROID + "Video/Sent/h.mp4", WA + "Audio/i.opus", WA + "Audio/j.wav", WA_ANDROID + "Audio/k.mp3",
                WA + "Voice Notes/202301/l.opus", WA + "Voice Notes/202301/m.txt", WA_ANDROID + "Voice Notes/202302/n.m4a",
                WA + "Voice Notes/u.opus", WA_ANDROID + "Voice Notes/v.jpg",
                WA + "Documents/o.pdf", WA_ANDROID + "Documents/p.txt", WB + "Documents/q.doc",
                WB_ANDROID + "Documents/r.zip", WB + "Images/s.jpg", WB_ANDROID + "Images/t.png"}) {
            file(p);
        }
        // Only image files directly in the folder or one level down count: Sent/c.png is listed,
        // while Sent/deep/d.jpg and the b.mp4 among the images are not.
        assertPaths(FileStore.listImageFiles(app), WA_ANDROID + "Images/e.png", WA + "Images/Sent/c.png", WA + "Images/a.jpg");
        assertPaths(FileStore.listVideoFiles(app), WA_ANDROID + "Video/Sent/h.mp4", WA + "Video/f.mp4");
        assertPaths(FileStore.listAudioFiles(app), WA_ANDROID + "Audio/k.mp3", WA + "Audio/i.opus");
        // Voice notes are found both in a subfolder and directly in the folder, while m.txt and
        // v.jpg are left out.
        assertPaths(FileStore.listVoiceNoteFiles(app), WA_ANDROID + "Voice Notes/202302/n.m4a", WA + "Voice Notes/202301/l.opus",
                WA + "Voice Notes/u.opus");
        // Documents from both apps' folders are listed while the saved source is the default, and
        // pdf, txt, doc and zip all count.
        assertPaths(FileStore.listDocumentFiles(app), WA_ANDROID + "Documents/p.txt", WB_ANDROID + "Documents/r.zip",
                WA + "Documents/o.pdf", WB + "Documents/q.doc");

        // The setting switched to WhatsApp Business: its folders are read instead.
        AppSettings settings = PrefsManager.getInstance(app).loadSettings();
        settings.type = MediaSource.WB;
        PrefsManager.getInstance(app).saveSettings(settings);
        assertPaths(FileStore.listImageFiles(app), WB_ANDROID + "Images/t.png", WB + "Images/s.jpg");
        // No business video folder was written, so the video list is empty rather than falling
        // back to the other app.
        assertEquals(0, FileStore.listVideoFiles(app).size());
    }

    @Test
    public void deleteRemovesTheFiles() throws Exception {
        file(WA + "Images/a.jpg");
        file(WA_ANDROID + "Images/Sent/b.jpg");
        // The list passed in includes the file in the Android/media Sent folder, so both locations
        // must be deleted.
        FileStore.deleteMediaFiles(app, FileStore.listImageFiles(app));
        assertEquals(0, FileStore.listImageFiles(app).size());
        assertFalse(new File(root + WA + "Images/a.jpg").exists());
    }

    @Test
    public void saveCopiesIntoWaGallery() throws Exception {
        String source = file(WA + "Video/a.mp4");
        // The copy lands in "Wa Gallery" at the storage root under the source's file name, and
        // true reports success.
        assertTrue(FileStore.copyFileToWaGallery(app, source));
        File copy = new File(root, "Wa Gallery/a.mp4");
        assertArrayEquals(Files.readAllBytes(new File(source).toPath()), Files.readAllBytes(copy.toPath()));
        assertFalse(FileStore.copyFileToWaGallery(app, root + WA + "Video/missing.mp4"));
        // A missing source returns false and leaves no partial file behind.
        assertFalse(new File(root, "Wa Gallery/missing.mp4").exists());
    }

    @Test
    public void shareSendsTheSelectedFilesOrAllToWhatsApp() throws Exception {
        file(WA + "Images/a.jpg");
        file(WA_ANDROID + "Images/b.jpg");
        List<GalleryItem> items = FileStore.listImageFiles(app);
        items.get(1).selected = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // With false, only the selected item is shared and no target package is set on the intent.
        FileStore.shareFiles(activity, items, false);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertNull(sent.getPackage());
        assertEquals(List.of(items.get(1).path.substring(root.length())), shared(sent));

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        // With true and the package installed, the intent targets that package and carries both
        // files in list order, though only one is selected.
        FileStore.shareFiles(activity, items, true);
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(List.of(WA_ANDROID + "Images/b.jpg", WA + "Images/a.jpg"), shared(sent));
    }

    /** The shared files below the storage root, from their content URIs (the provider's "external" path). */
    static List<String> shared(Intent sent) {
        List<String> files = new ArrayList<>();
        for (Uri uri : sent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            // 51 is the length of the provider prefix checked here, so every URI must start with
            // that authority and the external path.
            assertEquals("content://com.qualador.gallery.wa.provider/external", uri.toString().substring(0, 51));
            // Dropping "/external" leaves the path below the storage root, comparable with the
            // relative paths above.
            files.add(uri.getPath().substring("/external".length()));
        }
        return files;
    }
}
