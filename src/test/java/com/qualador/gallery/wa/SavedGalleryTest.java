/*
 * Robolectric tests of the saved gallery and its image and video viewers. Helpers write files of
 * chosen sizes into the Wa Gallery folder on external storage, open the gallery, wait for its scan
 * to hide the progress view, and lay the grid out so rows can be tapped. Tests drive taps, long
 * presses, the selection toolbar's menu, its share and delete buttons, and dialog buttons. They
 * then check the adapter, the toolbar count text, the empty panel, started intents, toasts and the
 * files on disk. Because the grid lists the largest file first, each test picks file sizes that
 * fix which row holds which file.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.gallery.wa.activitys.SavedActivity;
import com.qualador.gallery.wa.activitys.SavedImageActivity;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

import app.gallery.model.GalleryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The saved gallery (issue 11, J30–J34): browse `Wa Gallery`, open, select, share, delete, repost. */
@RunWith(RobolectricTestRunner.class)
public class SavedGalleryTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A file of `size` bytes in `<external storage>/Wa Gallery/`; the grid lists the biggest first. */
    static File saved(String name, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Wa Gallery/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The byte count is the only difference between files and it sets their grid order;
            // for example, sizes 3, 2 and 1 put a.jpg, b.mp4 and c.png in rows 0, 1 and 2.
            out.write(new byte[size]);
        }
        return file;
    }

    /** Waits for the scan started on resume, then lays the grid out. */
    static SavedActivity scanned(SavedActivity activity) {
        // The scan is awaited by polling until the progress view is gone; idling the main looper
        // then runs whatever the scan posted before the grid is read.
        TestSupport.await(() -> activity.progressView.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static SavedActivity open() {
        // setup() resumes the screen, which starts the scan that scanned() then waits for.
        return scanned(Robolectric.buildActivity(SavedActivity.class, new Intent(app(), SavedActivity.class)).setup().get());
    }

    static View row(SavedActivity activity, int position) {
        RecyclerView rv = activity.recyclerView;
        // An exact 1080 by 1920 layout binds the rows the tests address; unlike the strip helper
        // in MultiRepostTest, this throws if no holder exists for the position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a dialog button; the dialog hands the tap on through the main looper. */
    static void tap(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling after the click lets the dialog's posted handling run before the test checks
        // files, results or finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Removes and returns the oldest start recorded by the shadow application; null once none
        // remain.
        return shadowOf(app()).getNextStartedActivity();
    }

    static TextView count(SavedActivity activity) {
        // The count text is read from the selection toolbar that is inflated into
        // toolbarContainer.
        return activity.toolbarContainer.findViewById(R.id.selection_count);
    }

    @Test
    public void drawerEntryListsSavedMediaAndRescansOnReturn() throws Exception {
        // notes.txt is not media, so the gallery leaves it out and lists only two items.
        saved("a.jpg", 3);
        saved("b.mp4", 2);
        saved("notes.txt", 1);
        // The screen the splash hands over to (TestSupport.launch() would hang after the video test:
        // ExoPlayer's static vsync thread takes the paused Choreographer's frames).
        MainActivity main = (MainActivity) TestSupport.start(new Intent(app(), MainActivity.class));
        // The drawer's saved entry only starts the gallery; the test then builds an activity from
        // that exact intent.
        main.findViewById(R.id.nav_saved).performClick();
        Intent intent = nextStarted();
        assertEquals(SavedActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so the same instance can later be paused and resumed.
        ActivityController<SavedActivity> controller = Robolectric.buildActivity(SavedActivity.class, intent).setup();
        SavedActivity activity = scanned(controller.get());

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.emptyPanel.getVisibility());
        // By size, a.jpg is row 0 with no play icon and b.mp4 is row 1 with one.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.play_ic).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.play_ic).getVisibility());

        // A save made in a viewer shows on return.
        controller.pause();
        // The file is created while the screen is paused; the rescan on resume picks it up, and
        // because the count changes asynchronously it is polled.
        saved("c.png", 1);
        controller.resume();
        TestSupport.await(() -> activity.adapter.getItemCount() == 3);
    }

    @Test
    public void emptyGalleryShowsTheEmptyPanel() {
        // An existing but empty folder gives zero items and shows the empty panel.
        new File(Environment.getExternalStorageDirectory(), "Wa Gallery").mkdirs();
        SavedActivity activity = open();
        assertEquals(0, activity.adapter.getItemCount());
        assertEquals(View.VISIBLE, activity.emptyPanel.getVisibility());
    }

    @Test
    public void tapOpensTheMatchingViewerWithTheItem() throws Exception {
        File image = saved("a.jpg", 2);
        File video = saved("b.mp4", 1);
        SavedActivity activity = open();

        // Tapping an image row's image opens the image viewer with the full item as a Serializable
        // extra.
        row(activity, 0).findViewById(R.id.image).performClick();
        Intent intent = nextStarted();
        assertEquals(SavedImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(image.getPath(), ((GalleryItem) intent.getSerializableExtra("DATA")).path);

        // A video's centre is its play icon.
        row(activity, 1).findViewById(R.id.play_ic).performClick();
        intent = nextStarted();
        assertEquals(SavedVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.getPath(), ((GalleryItem) intent.getSerializableExtra("DATA")).path);
    }

    /** The file goes as its content URI with a read grant, typed as what it is. */
    static void assertProviderShare(Intent send, File file, boolean video) {
        // The MIME type is the wildcard of the file's kind, not its exact type.
        assertEquals(video ? "video/*" : "image/*", send.getType());
        // The read grant is what lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The URI must use the app's own provider authority, with a path ending in the folder and
        // file name.
        assertEquals("com.qualador.gallery.wa.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Wa Gallery/" + file.getName()));
    }

    /** The viewer the grid opens: save reposts to WhatsApp, share offers its content URI, delete asks, removes the file and closes. */
    static void checkViewer(Class<? extends android.app.Activity> type, File file, boolean video) {
        // The viewer receives the same item shape the grid sends: a path and a video flag.
        GalleryItem item = new GalleryItem();
        item.path = file.getPath();
        item.isVideo = video;
        ActivityController<? extends android.app.Activity> controller =
                Robolectric.buildActivity(type, new Intent(app(), type).putExtra("DATA", item)).setup();
        android.app.Activity activity = controller.get();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // The com.whatsapp package is installed before any tap, so save takes the direct repost
        // path.
        shadowOf(app().getPackageManager()).installPackage(whatsapp);

        activity.findViewById(R.id.save).performClick();
        // Save and share both start an intent that wraps the real send in EXTRA_INTENT, so the
        // send is unwrapped before it is checked.
        Intent repost = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("com.whatsapp", repost.getPackage());
        assertProviderShare(repost, file, video);

        activity.findViewById(R.id.share).performClick();
        assertProviderShare(nextStarted().getParcelableExtra(Intent.EXTRA_INTENT), file, video);

        // The negative button must leave both the file and the screen alone; only the positive
        // button deletes the file, sets RESULT_OK and finishes.
        activity.findViewById(R.id.delete).performClick();
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(file.exists());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.delete).performClick();
        tap(AlertDialog.BUTTON_POSITIVE);
        assertFalse(file.exists());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // The system then destroys the finished screen (the video's player is released).
        controller.destroy();
    }

    @Test
    public void savedImageRepostsSharesAndDeletes() throws Exception {
        File file = saved("a.jpg", 2);
        // The size does not matter here because the viewer is opened directly, not from the grid.
        checkViewer(SavedImageActivity.class, file, false);
    }

    @Test
    public void savedVideoRepostsSharesAndDeletes() throws Exception {
        File file = saved("b.mp4", 2);
        checkViewer(SavedVideoActivity.class, file, true);
    }

    @Test
    public void longPressSelectsTheMoreMenuSelectsOrUnselectsAllAndBackEndsSelection() throws Exception {
        saved("a.jpg", 3);
        saved("b.mp4", 2);
        saved("c.png", 1);
        SavedActivity activity = open();
        // No selection toolbar is inflated before the first long press.
        assertEquals(0, activity.toolbarContainer.getChildCount());

        // A finger held until the long press and lifted at once: the item is selected, not opened.
        View image = row(activity, 0).findViewById(R.id.image);
        // A real down and up pair, with the looper advanced by exactly the long-press timeout,
        // checks that the long press consumes the gesture so the up does not also open a viewer.
        long down = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        image.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", count(activity).getText().toString());
        assertNull(nextStarted());
        // In selection mode a plain click toggles selection instead of opening the item, which
        // raises the count to 2.
        row(activity, 1).findViewById(R.id.image).performClick();
        assertEquals("2", count(activity).getText().toString());
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.selection).getVisibility());

        activity.toolbarContainer.findViewById(R.id.config_more).performClick();
        assertTrue(activity.popupMenu.getMenu().findItem(R.id.action_select_all).isVisible());
        // Select all marks every adapter item, three here.
        activity.popupMenu.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals("3", count(activity).getText().toString());
        assertEquals(3, activity.adapter.getSelectedItems().size());

        activity.popupMenu.getMenu().performIdentifierAction(R.id.action_unselect_all, 0);
        assertEquals("0", count(activity).getText().toString());
        // The count text already reads 0, but the adapter's selected list is polled because it
        // empties asynchronously.
        TestSupport.await(() -> activity.adapter.getSelectedItems().isEmpty());

        // Nothing selected: share and delete do nothing.
        activity.toolbarContainer.findViewById(R.id.config_share).performClick();
        // With nothing selected, delete shows no dialog and share starts nothing.
        activity.toolbarContainer.findViewById(R.id.config_delete).performClick();
        assertNull(nextStarted());
        assertNull(ShadowDialog.getLatestDialog());

        // Back ends selection first, then leaves.
        activity.onBackPressed();
        // The first back press only leaves selection mode and removes the toolbar's children.
        assertFalse(activity.isFinishing());
        assertEquals(0, activity.toolbarContainer.getChildCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectedItemsAreSharedTogether() throws Exception {
        saved("a.jpg", 3);
        saved("b.mp4", 2);
        saved("c.png", 1);
        SavedActivity activity = open();
        // By size, rows 0 and 2 are a.jpg and c.png, so b.mp4 stays unselected.
        row(activity, 0).findViewById(R.id.image).performLongClick();
        row(activity, 2).findViewById(R.id.image).performClick();

        activity.toolbarContainer.findViewById(R.id.config_share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        List<String> names = new ArrayList<>();
        for (Uri uri : share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            names.add(uri.getLastPathSegment());
        }
        assertEquals(List.of("a.jpg", "c.png"), names);
        // Sharing also ends selection mode.
        assertEquals(0, activity.toolbarContainer.getChildCount());
    }

    @Test
    public void deleteAsksThenRemovesTheSelectedFiles() throws Exception {
        // a.jpg is the bigger file, so it is row 0 and the one the long press selects.
        File a = saved("a.jpg", 2);
        File b = saved("b.mp4", 1);
        SavedActivity activity = open();
        row(activity, 0).findViewById(R.id.image).performLongClick();

        activity.toolbarContainer.findViewById(R.id.config_delete).performClick();
        // Cancelling keeps both files and both rows.
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(a.exists());
        assertEquals(2, activity.adapter.getItemCount());

        activity.toolbarContainer.findViewById(R.id.config_delete).performClick();
        tap(AlertDialog.BUTTON_POSITIVE);
        // The delete finishes asynchronously and the deleted-status toast marks its end, so the
        // test polls for it before checking disk and adapter.
        TestSupport.await(() -> activity.getString(R.string.status_deleted).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals(0, activity.toolbarContainer.getChildCount());
        // One file remains, so the empty panel stays hidden.
        assertEquals(View.GONE, activity.emptyPanel.getVisibility());
    }
}
