/*
 * Runs the viewer screens against real files written under Robolectric's external storage: the
 * image pager, the multi-item video and audio players, the single video and single image screens,
 * and the promo banner each carries. The multi-item viewers take no list in their intent. Tests
 * fill static list fields on the tab fragments from FileStore listings and pass POSITION and TYPE
 * extras, so the field must be set before the screen opens. Each test clicks buttons and idles the
 * main looper. Outcomes are then read from toasts, files in the save folder, the started-activity
 * queue and the activity result code.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.gallery.wa.activitys.AudioMultiActivity;
import com.qualador.gallery.wa.activitys.SampleImagePreviewActivity;
import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import com.qualador.gallery.wa.activitys.VideoActivity;
import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import app.dialog.StoryAdDialog;
import app.dialog.TikTokAdDialog;
import app.gallery.model.GalleryItem;
import app.status.ui.ImageStatusFragment;
import app.status.ui.StatusGridFragment;
import app.status.ui.StatusImagesFragment;
import app.status.ui.VideoStatusFragment;
import app.util.FileStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The viewers: image pager, video and audio playlists, single video and single image, and the
 * promo banner they carry.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    /**
     * The current test's Robolectric application, used for strings, the package manager and its
     * shadow's started-activity queue.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshRoots() {
        // The storage roots are cached statically; each test has its own external folder, set as the
        // splash sets it before the main screen's tabs list it in parallel.
        FileStore.initStorageRoots(app);
    }

    /** Creates a file of the given size (the lists sort by size, largest first). */
    private static File file(String path, int size) throws Exception {
        // Paths are relative to the external storage root, so they mirror the media folders the
        // FileStore listings are shown to find.
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The content is all zero bytes; only the length matters, e.g. sizes 30, 20, 10 put a,
            // b, c at positions 0, 1, 2.
            out.write(new byte[size]);
        }
        return f;
    }

    /**
     * Extras come as alternating key/value pairs, each put by its runtime type, e.g. ("TYPE", 1,
     * "POSITION", 1) puts two int extras; any value not Integer, String or Boolean is cast to
     * GalleryItem, and an odd count throws.
     */
    private static <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else if (extras[i + 1] instanceof String) intent.putExtra((String) extras[i], (String) extras[i + 1]);
            else if (extras[i + 1] instanceof Boolean) intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
            else intent.putExtra((String) extras[i], (GalleryItem) extras[i + 1]);
        }
        // setup() runs create through resume and visible, so a screen that finishes while starting
        // already reports isFinishing here.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets posted work, toasts and dialogs appear before assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the delete button and answers the confirmation. */
    private static void delete(Activity activity, boolean confirm) {
        click(activity, R.id.delete);
        // The latest dialog is the confirmation the delete button brought up.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Positive confirms the delete, negative declines it.
        dialog.getButton(confirm ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent inside the chooser fired last. */
    private Intent chosen() {
        // Requires the next started intent to be a chooser; the payload is the EXTRA_INTENT it
        // wraps.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Checks that a share went out as ACTION_SEND with the given MIME type. It must stream a
     * content URI under the app's package id plus ".provider" and grant read permission. The send
     * intent is returned so callers can check more, such as its target package.
     */
    private Intent assertSharesThroughProvider(String path, String type) {
        Intent send = chosen();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // Only the file name is compared; the rest of the URI path is the provider's own mapping.
        assertTrue(uri.getPath(), uri.getPath().endsWith(new File(path).getName()));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send;
    }

    private static File saved(String name) {
        // Saved copies land in the "Wa Gallery" folder at the external storage root.
        return new File(Environment.getExternalStorageDirectory(), "Wa Gallery/" + name);
    }

    private static void advance() {
        // Runs what is already queued on the main looper, so players can build their playlist.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void imageTabCellOpensThePagerAtTheTappedImageAndSwipes() throws Exception {
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 30);
        file("WhatsApp/Media/WhatsApp Images/b.jpg", 20);
        file("WhatsApp/Media/WhatsApp Images/c.jpg", 10);
        // The main screen lists its image tab off the main thread; await polls until the static
        // selection holds all three files.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> StatusGridFragment.selectedItems != null && StatusGridFragment.selectedItems.size() == 3);
        RecyclerView rv = ((StatusGridFragment) main.tabAdapter.fragments.get(0)).recyclerView;
        // Measuring and laying out at 1000 by 1000 makes the recycler bind holders, so position
        // 1's cell exists to tap.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();

        StatusPreviewActivity pager = (StatusPreviewActivity) TestSupport.start(shadowOf(app).getNextStartedActivity());
        // The pager shows all three images and opens on the tapped index 1, which is b.
        assertEquals(3, pager.adapter.getCount());
        assertEquals(1, pager.viewPager.getCurrentItem());
        assertTrue(pager.adapter.items.get(1).path.endsWith("b.jpg"));
        // Swiping to page 2 updates the pager's position field, which tracks the page shown.
        pager.viewPager.setCurrentItem(2);
        assertEquals(2, pager.position);

        // Back finishes without setting a result, so the code stays RESULT_CANCELED.
        click(pager, R.id.back);
        assertTrue(pager.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pager).getResultCode());
    }

    @Test
    public void pagerSavesTheCurrentImageOrReportsAMissingSource() throws Exception {
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 30);
        File b = file("WhatsApp/Media/WhatsApp Images/b.jpg", 20);
        // The files are listed here in place of the tab's background load, a before b by size.
        StatusGridFragment.selectedItems = FileStore.listImageFiles(app);
        StatusPreviewActivity pager = open(StatusPreviewActivity.class, "POSITION", 0, "TYPE", 2);
        // The pager opens at 0 and then moves to 1, so save must follow the current page, not
        // POSITION.
        pager.viewPager.setCurrentItem(1);

        // Save copies b byte for byte into the save folder and leaves a unsaved.
        click(pager, R.id.save);
        assertEquals(app.getString(R.string.save_seccess_ok), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(Files.readAllBytes(b.toPath()), Files.readAllBytes(saved("b.jpg").toPath()));
        assertFalse(saved("a.jpg").exists());

        // With the source and its earlier copy removed, a second save shows the unknown-error
        // toast and writes nothing.
        b.delete();
        saved("b.jpg").delete();
        click(pager, R.id.save);
        assertEquals(app.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertFalse(saved("b.jpg").exists());
    }

    @Test
    public void pagerSharesTheCurrentImage() throws Exception {
        file("WhatsApp/Media/WhatsApp Images/a.jpg", 30);
        file("WhatsApp/Media/WhatsApp Images/b.jpg", 20);
        StatusGridFragment.selectedItems = FileStore.listImageFiles(app);
        // SAVED true marks the item as already saved, which changes what the save button does
        // below.
        StatusPreviewActivity pager = open(StatusPreviewActivity.class, "POSITION", 1, "TYPE", 2, "SAVED", true);
        click(pager, R.id.share);
        assertSharesThroughProvider(StatusGridFragment.selectedItems.get(1).path, "image/*");
        // Opened on a saved item, save sends it on.
        click(pager, R.id.save);
        assertSharesThroughProvider(StatusGridFragment.selectedItems.get(1).path, "image/*");
    }

    @Test
    public void pagerDeleteAsksThenRemovesThePageAndClosesAfterTheLast() throws Exception {
        File a = file("WhatsApp/Media/WhatsApp Images/a.jpg", 30);
        File b = file("WhatsApp/Media/WhatsApp Images/b.jpg", 20);
        StatusGridFragment.selectedItems = FileStore.listImageFiles(app);
        StatusPreviewActivity pager = open(StatusPreviewActivity.class, "POSITION", 1, "TYPE", 2);

        // Declining keeps both the file and the page count.
        delete(pager, false);
        assertTrue(b.exists());
        assertEquals(2, pager.adapter.getCount());

        // Confirming deletes b's file and drops its page, leaving a; the pager stays open while
        // any page remains.
        delete(pager, true);
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertEquals(1, pager.adapter.getCount());
        assertFalse(pager.isFinishing());

        // Deleting the last page closes the pager with RESULT_OK, unlike back's RESULT_CANCELED.
        delete(pager, true);
        assertFalse(a.exists());
        assertTrue(pager.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
    }

    @Test
    public void videoPlayerPlaysTheTabListFromTheTappedItemAndSavesTheOneNowPlaying() throws Exception {
        file("WhatsApp/Media/WhatsApp Video/a.mp4", 30);
        file("WhatsApp/Media/WhatsApp Video/b.mp4", 20);
        file("WhatsApp/Media/WhatsApp Video/c.mp4", 10);
        // The video player reads this static list; POSITION 1 starts it at b.
        VideoStatusFragment.videoList = FileStore.listVideoFiles(app);
        VideoMultiActivity player = open(VideoMultiActivity.class, "TYPE", 1, "POSITION", 1);
        // After the looper runs, all three files are playlist windows, starting at index 1 and set
        // to play.
        advance();
        assertEquals(3, player.player.getCurrentTimeline().getWindowCount());
        assertEquals(1, player.player.getCurrentWindowIndex());
        assertTrue(player.player.getPlayWhenReady());

        // Next moves to window 2, so save copies c, not b, the item it was opened on.
        click(player, R.id.exo_next);
        assertEquals(2, player.player.getCurrentWindowIndex());
        click(player, R.id.save);
        assertEquals(app.getString(R.string.save_seccess_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(saved("c.mp4").exists());
        assertFalse(saved("b.mp4").exists());
    }

    @Test
    public void videoPlayerSharesAndDeletesTheOneNowPlaying() throws Exception {
        File a = file("WhatsApp/Media/WhatsApp Video/a.mp4", 30);
        File b = file("WhatsApp/Media/WhatsApp Video/b.mp4", 20);
        VideoStatusFragment.videoList = FileStore.listVideoFiles(app);
        VideoMultiActivity player = open(VideoMultiActivity.class, "TYPE", 1, "POSITION", 0);
        advance();
        // The player opens on a, and next moves it to b.
        click(player, R.id.exo_next);
        assertEquals(1, player.player.getCurrentWindowIndex());

        click(player, R.id.share);
        assertSharesThroughProvider(b.getPath(), "video/*");

        delete(player, false);
        assertTrue(b.exists());
        assertFalse(player.isFinishing());
        // A confirmed delete removes b from disk and from videoList (2 to 1), then finishes with
        // RESULT_OK though a remains.
        delete(player, true);
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertEquals(1, VideoStatusFragment.videoList.size());
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
    }

    @Test
    public void audioPlayerSendsTheOneNowPlayingToWhatsApp() throws Exception {
        file("WhatsApp/Media/WhatsApp Audio/a.mp3", 30);
        file("WhatsApp/Media/WhatsApp Audio/b.mp3", 20);
        // With TYPE 2 the audio player reads StatusImagesFragment.selectedItems, here holding the
        // audio listing.
        StatusImagesFragment.selectedItems = FileStore.listAudioFiles(app);
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package with this name in the shadow package manager makes it count as
        // installed, so the send below is addressed to it.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        AudioMultiActivity player = open(AudioMultiActivity.class, "TYPE", 2, "POSITION", 0);
        advance();
        assertEquals(0, player.player.getCurrentWindowIndex());
        assertEquals(2, player.player.getCurrentTimeline().getWindowCount());

        click(player, R.id.exo_next);
        assertEquals(1, player.player.getCurrentWindowIndex());
        // On this player, save sends the current item through the provider instead of copying it,
        // and the intent carries the installed package as its target.
        click(player, R.id.save);
        Intent send = assertSharesThroughProvider(StatusImagesFragment.selectedItems.get(1).path, "audio/*");
        assertEquals("com.whatsapp", send.getPackage());
    }

    @Test
    public void voiceNotePlayerSharesAndDeletesTheOneNowPlaying() throws Exception {
        File a = file("WhatsApp/Media/WhatsApp Voice Notes/202401/a.opus", 30);
        File b = file("WhatsApp/Media/WhatsApp Voice Notes/202401/b.opus", 20);
        // With TYPE 1 the audio player reads ImageStatusFragment.imageList instead, here filled
        // with voice notes from a nested subfolder.
        ImageStatusFragment.imageList = FileStore.listVoiceNoteFiles(app);
        AudioMultiActivity player = open(AudioMultiActivity.class, "TYPE", 1, "POSITION", 1);
        advance();
        assertEquals(1, player.player.getCurrentWindowIndex());
        // Prev steps from b at index 1 back to a at index 0.
        click(player, R.id.exo_prev);
        assertEquals(0, player.player.getCurrentWindowIndex());

        click(player, R.id.share);
        assertSharesThroughProvider(a.getPath(), "audio/*");

        delete(player, false);
        assertTrue(a.exists());
        // A confirmed delete removes a from disk and from imageList (2 to 1), then finishes with
        // RESULT_OK.
        delete(player, true);
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, ImageStatusFragment.imageList.size());
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
    }

    @Test
    public void singleVideoPlaysTheGivenItem() throws Exception {
        File f = file("WhatsApp/Media/WhatsApp Video/a.mp4", 10);
        // The item is built from the folder path with a trailing slash plus the file.
        GalleryItem item = FileStore.createVideoItem(f.getParent() + "/", f);
        VideoActivity player = open(VideoActivity.class, "DATA", item);
        advance();
        // The player's media URI is the plain file path parsed, not a content URI.
        assertEquals(Uri.parse(f.getPath()), player.player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.player.getPlayWhenReady());
        assertFalse(player.isFinishing());
    }

    @Test
    public void singleImageShowsTheGivenPath() throws Exception {
        File f = file("WhatsApp/Media/WhatsApp Images/a.jpg", 10);
        // Here DATA is a string path, not a GalleryItem.
        SampleImagePreviewActivity preview = open(SampleImagePreviewActivity.class, "DATA", f.getPath());
        ImageView image = preview.findViewById(R.id.image);
        // The image loads off the main thread; await polls until the ImageView has a drawable and
        // fails after 1000 tries.
        TestSupport.await(() -> image.getDrawable() != null);
    }

    @Test
    public void viewersCloseWhenGivenNothing() {
        // A null list and an empty list both make the pager finish at once.
        StatusGridFragment.selectedItems = null;
        assertTrue(open(StatusPreviewActivity.class, "POSITION", 0).isFinishing());
        StatusGridFragment.selectedItems = new ArrayList<>();
        assertTrue(open(StatusPreviewActivity.class, "POSITION", 0).isFinishing());
        // A null videoList closes the video player, the audio player closes with TYPE 0, and the
        // single video screen closes with no DATA extra.
        VideoStatusFragment.videoList = null;
        assertTrue(open(VideoMultiActivity.class, "POSITION", 0).isFinishing());
        assertTrue(open(AudioMultiActivity.class, "TYPE", 0, "POSITION", 0).isFinishing());
        assertTrue(open(VideoActivity.class).isFinishing());
    }

    @Test
    public void promoBannerOpensAStoreListing() throws Exception {
        File image = file("WhatsApp/Media/WhatsApp Images/a.jpg", 10);
        File video = file("WhatsApp/Media/WhatsApp Video/a.mp4", 10);
        StatusGridFragment.selectedItems = FileStore.listImageFiles(app);
        VideoStatusFragment.videoList = FileStore.listVideoFiles(app);
        Set<Class<?>> dialogs = new HashSet<>();
        // Each screen picks one of its two banners at random; the last screen is reopened until
        // both promo dialogs have been seen.
        for (int i = 0; i < 44 && (i < 4 || dialogs.size() < 2); i++) {
            Activity screen = i == 0 ? open(StatusPreviewActivity.class, "POSITION", 0)
                    : i == 1 ? open(VideoMultiActivity.class, "POSITION", 0)
                    : i == 2 ? open(VideoActivity.class, "DATA", FileStore.createVideoItem(video.getParent() + "/", video))
                    : open(SampleImagePreviewActivity.class, "DATA", image.getPath());
            // The ad tap shows one promo dialog, and its class is recorded.
            click(screen, R.id.ad);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialogs.add(dialog.getClass());
            // Tapping the dialog's root opens a store listing as an ACTION_VIEW intent.
            dialog.findViewById(R.id.root).performClick();
            Intent view = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString(), view.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        }
        // The seen set must be exactly the two promo dialog classes, with no other dialog type.
        assertEquals(new HashSet<>(Arrays.asList(StoryAdDialog.class, TikTokAdDialog.class)), dialogs);
    }
}
