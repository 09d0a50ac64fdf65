/*
 * Robolectric tests that drive the multi-repost screen through its public fields and views.
 * Helpers build selected items backed by one-byte files under the status folder, start the
 * activity with an intent rebuilt from a Parcel, and lay out the thumbnail strip so its view
 * holders exist. Each test taps strip thumbnails, close icons, the preview, or the send and repost
 * buttons. It then reads back the adapter count, the current item, the play-icon visibility and
 * the activities the shadow application recorded as started. One test uses the saved gallery's
 * helpers to produce the intent that gallery's rearrange action sends.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import com.qualador.gallery.wa.activitys.SampleImagePreviewActivity;
import com.qualador.gallery.wa.activitys.SavedActivity;
import com.qualador.gallery.wa.activitys.VideoActivity;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The multi-repost screen (issue 12, J35–J38): review the selection, preview, remove, share, repost all. */
@RunWith(RobolectricTestRunner.class)
public class MultiRepostTest {

    /**
     * Every helper uses this one Robolectric application: its shadow records started activities,
     * and its shadowed package manager lets tests simulate installed packages.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A selected status item, as a tab's selection hands it over. */
    static GalleryItem status(String name) throws IOException {
        // Creating a real file under external storage gives the item a path that exists on disk;
        // the tests only ever read back its path and name.
        File file = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        GalleryItem item = new GalleryItem();
        item.path = file.getPath();
        // Only a .mp4 suffix marks the item as a video; every other name, such as .jpg, counts as
        // an image.
        item.isVideo = name.endsWith(".mp4");
        item.selected = true;
        return item;
    }

    /** Starts the screen as the system does: the intent's extras cross a parcel. */
    static MultiRepostActivity open(Intent intent) {
        // Writing the intent to a Parcel and reading it back makes the SelectionPayload extra go
        // through real parcelling. A payload that cannot be parcelled fails here instead of
        // reaching the screen as the same in-memory object.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // setup() drives create, start, resume and visible, so anything the screen does with an
        // empty selection has already happened by the next line.
        MultiRepostActivity activity = Robolectric.buildActivity(MultiRepostActivity.class, intent).setup().get();
        // The strip is laid out only when the screen stayed open; a finishing screen is returned
        // untouched, which is the case noSelectionClosesAtOnce checks.
        if (!activity.isFinishing()) {
            strip(activity, 0);
        }
        return activity;
    }

    /** The intent the tabs' "rearrange" sends. */
    static MultiRepostActivity open(GalleryItem... items) {
        // A copy of the varargs becomes the payload's list; with no items this gives an empty
        // payload, a different case from an intent with no DATA extra at all.
        return open(new Intent(app(), MultiRepostActivity.class)
                .putExtra("DATA", new SelectionPayload(new ArrayList<>(Arrays.asList(items)))));
    }

    static View strip(MultiRepostActivity activity, int position) {
        RecyclerView rv = activity.recyclerView;
        // An exact 1080 by 300 measure and layout make the RecyclerView bind its visible holders
        // before one is looked up by adapter position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Returns null when no holder exists for that position, so callers must only ask for
        // positions inside the current list.
        return holder == null ? null : holder.itemView;
    }

    static Intent nextStarted() {
        // Each call removes and returns the oldest recorded start, so tests read intents in launch
        // order, and a null result means nothing further was started.
        return shadowOf(app()).getNextStartedActivity();
    }

    static List<String> streamNames(Intent intent) {
        List<String> names = new ArrayList<>();
        // Each stream URI is reduced to its last path segment, the file name, so the order and
        // membership of the shared files compare as plain strings.
        for (Uri uri : intent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            names.add(uri.getLastPathSegment());
        }
        return names;
    }

    @Test
    public void savedRearrangeShowsTheSelectionAndAThumbnailTapPreviewsIt() throws Exception {
        // The saved grid lists bigger files first, so sizes 2 and 1 put v.mp4 in row 0 and i.jpg
        // in row 1.
        SavedGalleryTest.saved("v.mp4", 2);
        SavedGalleryTest.saved("i.jpg", 1);
        SavedActivity gallery = SavedGalleryTest.open();
        // The long press starts selection with row 0, the click adds row 1, and the rearrange
        // action then starts the multi-repost screen with both.
        SavedGalleryTest.row(gallery, 0).findViewById(R.id.image).performLongClick();
        SavedGalleryTest.row(gallery, 1).findViewById(R.id.image).performClick();
        gallery.popupMenu.getMenu().performIdentifierAction(R.id.action_rearrange, 0);

        // The first selected item, the video, becomes the current preview, so the play icon shows.
        MultiRepostActivity activity = open(nextStarted());
        assertEquals(2, activity.adapter.getItemCount());
        assertTrue(activity.currentItem.path.endsWith("v.mp4"));
        assertEquals(View.VISIBLE, activity.playIcon.getVisibility());
        assertEquals(View.VISIBLE, strip(activity, 0).findViewById(R.id.ic_video).getVisibility());
        assertEquals(View.GONE, strip(activity, 1).findViewById(R.id.ic_video).getVisibility());

        // Tapping a strip thumbnail makes that item current; because i.jpg is an image, the play
        // icon is hidden.
        strip(activity, 1).findViewById(R.id.image).performClick();
        assertTrue(activity.currentItem.path.endsWith("i.jpg"));
        assertEquals(View.GONE, activity.playIcon.getVisibility());
    }

    @Test
    public void closeIconRemovesItemsAndTheLastClosesTheScreen() throws Exception {
        MultiRepostActivity activity = open(status("a.jpg"), status("b.mp4"));
        // Removing position 0 leaves b.mp4 first, and it becomes the current item.
        strip(activity, 0).findViewById(R.id.close).performClick();
        assertEquals(1, activity.adapter.getItemCount());
        assertTrue(activity.currentItem.path.endsWith("b.mp4"));
        assertEquals(View.VISIBLE, activity.playIcon.getVisibility());
        assertFalse(activity.isFinishing());

        // Closing the only remaining item finishes the screen.
        strip(activity, 0).findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noSelectionClosesAtOnce() {
        // A missing DATA extra and an empty payload both count as no selection.
        assertTrue(open(new Intent(app(), MultiRepostActivity.class)).isFinishing());
        assertTrue(open().isFinishing());
    }

    @Test
    public void previewTapOpensTheVideoOrTheImage() throws Exception {
        MultiRepostActivity activity = open(status("a.mp4"), status("b.jpg"));
        // With the video current, the preview tap starts the video viewer with the whole item as a
        // Serializable extra; for an image the viewer receives only the path string.
        activity.previewImage.performClick();
        Intent intent = nextStarted();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.items.get(0).path, ((GalleryItem) intent.getSerializableExtra("DATA")).path);

        strip(activity, 1).findViewById(R.id.image).performClick();
        activity.previewImage.performClick();
        intent = nextStarted();
        assertEquals(SampleImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.items.get(1).path, intent.getStringExtra("DATA"));
    }

    @Test
    public void sendSharesTheItemsStillSelected() throws Exception {
        MultiRepostActivity activity = open(status("a.jpg"), status("b.mp4"), status("c.jpg"));
        // Removing b.mp4 first checks that the share carries only the items still in the strip, in
        // strip order.
        strip(activity, 1).findViewById(R.id.close).performClick();
        activity.findViewById(R.id.send).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The share intent names no package, so it is not pinned to one app.
        assertNull(share.getPackage());
        assertEquals(List.of("a.jpg", "c.jpg"), streamNames(share));
    }

    @Test
    public void repostSendsAllItemsToWhatsAppWhenInstalled() throws Exception {
        MultiRepostActivity activity = open(status("a.jpg"), status("b.mp4"));
        // Before the com.whatsapp package is installed, repost also sends an unpinned multi-send.
        activity.findViewById(R.id.repost).performClick();
        Intent repost = nextStarted();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, repost.getAction());
        assertNull(repost.getPackage());

        // Once the shadow package manager reports com.whatsapp as installed, the next repost
        // addresses that package directly and carries every item.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app().getPackageManager()).installPackage(whatsapp);
        activity.findViewById(R.id.repost).performClick();
        repost = nextStarted();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(List.of("a.jpg", "b.mp4"), streamNames(repost));
        // Each tap started exactly one intent, so the queue is empty after the second read.
        assertNull(nextStarted());
    }

    @Test
    public void longPressPicksAStripItemUpForDragging() throws Exception {
        MultiRepostActivity activity = open(status("a.jpg"), status("b.jpg"));
        // The centre of row 1 in RecyclerView coordinates is used as the touch point, so the press
        // lands on b.jpg.
        View row = strip(activity, 1);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the main looper a full second passes the long-press timeout, which lets the
        // touch helper pick up the row under the finger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The touch helper is the RecyclerView's first item decoration; its picked holder and its
        // callback are read through their field names.
        ItemTouchHelper helper = (ItemTouchHelper) activity.recyclerView.getItemDecorationAt(0);
        RecyclerView.ViewHolder picked = ReflectionHelpers.getField(helper, "mSelected");
        assertEquals(1, picked.getAdapterPosition());
        // The picked thumbnail is dimmed to exactly 0.6 alpha, and the device vibrates for exactly
        // 50 ms.
        assertEquals(0.6f, ((View) row.findViewById(R.id.image)).getAlpha(), 0f);
        assertEquals(50, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
        // Drag towards START|END (16|32 << 16), as written: no swipe, and no idle-state bits.
        assertEquals(3145728, callback.getMovementFlags(activity.recyclerView, picked));
    }
}
