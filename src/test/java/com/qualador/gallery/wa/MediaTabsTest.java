/*
 * Drives the four media tabs of MainActivity through real files and UI clicks in Robolectric. put
 * and rel write files whose sizes fix the row order, and open selects a tab and waits for its
 * rows. names, row and marked read either adapter type, so each test can loop over all tabs.
 * Selection is worked through the toolbar put into toolbar_config_container and its popup menu.
 * Worker threads that clear selection flags post list refreshes; refreshAfter waits for them so
 * one tab's work does not leak into the next.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.qualador.gallery.wa.activitys.AudioMultiActivity;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;
import app.media.ui.MediaGridAdapter;
import app.media.ui.SoundAdapter;
import app.status.ui.ImageStatusFragment;
import app.status.ui.StatusImagesFragment;
import app.util.FileStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The four media tabs of MainActivity (0 images, 1 videos, 2 audio, 3 voice notes). Every test runs
 * its job on each tab in turn, so each tab's own listeners are exercised.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTabsTest {
    private static final String[] FOLDER = {"Images/", "Video/", "Audio/", "Voice Notes/202301/"};
    /**
     * Indexed by tab: the folder and the one extension each tab is expected to list; voice notes
     * go one subfolder down.
     */
    private static final String[] EXT = {".jpg", ".mp4", ".mp3", ".opus"};
    /**
     * Set by start(); every helper that reads the screen goes through it.
     */
    private MainActivity main;

    @Before
    public void freshProcessState() {
        // One process per test on a device: the splash sets the storage roots before the main screen's
        // tabs list them in parallel, and the shared count starts unset.
        FileStore.initStorageRoots(RuntimeEnvironment.getApplication());
        GalleryItem.selectedCount = 0;
        // Statics keep their values between tests run in one JVM, so the count and source are
        // cleared here.
        MainActivity.currentSource = 0;
    }

    /** The relative path of the tab's i-th file: even ones in the root folder, odd ones in Android/media. */
    private static String rel(int tab, int i) {
        // Example: rel(1, 3) has an odd index, so it uses the Android/media prefix and ends in
        // "Video/f3.mp4".
        return (i % 2 == 0 ? "WhatsApp/Media/WhatsApp " : "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp ")
                + FOLDER[tab] + "f" + i + EXT[tab];
    }

    private static File file(String rel) {
        return new File(Environment.getExternalStorageDirectory(), rel);
    }

    /** Writes the tab's files 0..n-1; the lists sort by size, largest first, so file i is row i. */
    private static void put(int tab, int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // File i gets 200 - i bytes, so 3 files are 200, 199 and 198 bytes, and even 70 files
            // stay positive, ending at 131.
            write(rel(tab, i), 200 - i);
        }
    }

    private static void write(String rel, int size) throws Exception {
        file(rel).getParentFile().mkdirs();
        Files.write(file(rel).toPath(), new byte[size]);
    }

    private static void settle() {
        // Advancing the main looper 100 ms runs UI work posted by clicks and list loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View page(int tab) {
        // getView() is null until the fragment's view exists, which is why open checks page(tab)
        // before reading the list.
        return main.tabAdapter.fragments.get(tab).getView();
    }

    private RecyclerView rv(int tab) {
        return page(tab).findViewById(R.id.rv);
    }

    /** Picks the tab in the tab strip and waits until its list holds n rows. */
    private RecyclerView open(int tab, int n) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
        // An empty list already holds before loading ends, so for n = 0 the wait also needs the
        // empty panel shown.
        TestSupport.await(() -> page(tab) != null && rv(tab).getAdapter().getItemCount() == n
                && (n > 0 || page(tab).findViewById(R.id.empty_pan).getVisibility() == View.VISIBLE));
        settle();
        return rv(tab);
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Sound tabs use SoundAdapter and its items, the grids MediaGridAdapter and its mediaList.
        for (GalleryItem item : rv.getAdapter() instanceof SoundAdapter
                ? ((SoundAdapter) rv.getAdapter()).items : ((MediaGridAdapter) rv.getAdapter()).mediaList) {
            names.add(item.name);
        }
        return names;
    }

    private static List<String> expected(int tab, int n) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            names.add(file(rel(tab, i)).getName());
        }
        return names;
    }

    /** The view of row i a user taps: the thumbnail in the grids, the whole row in the lists. */
    private static View row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        // Grid rows take taps on the thumbnail, list rows on the whole item view.
        return holder instanceof MediaGridAdapter.MediaViewHolder ? ((MediaGridAdapter.MediaViewHolder) holder).imageView : holder.itemView;
    }

    private static boolean marked(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(
                rv.getAdapter() instanceof SoundAdapter ? R.id.checked : R.id.selection).getVisibility() == View.VISIBLE;
    }

    private static void tap(View view) {
        view.performClick();
        settle();
    }

    /**
     * Runs a tap whose worker thread clears the selection flags, and waits for the list refreshes
     * the workers post, so that no late worker clears the next selection.
     */
    private static void refreshAfter(RecyclerView rv, int refreshes, Runnable tap) {
        // An array lets the anonymous observer update the count from inside onChanged.
        int[] seen = {0};
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // onChanged counts whole-list refreshes only; range notifications go to other
                // callbacks and are not counted.
                seen[0]++;
            }
        };
        rv.getAdapter().registerAdapterDataObserver(observer);
        tap.run();
        TestSupport.await(() -> seen[0] >= refreshes);
        // Unregistering stops observers from piling up on the adapter across taps.
        rv.getAdapter().unregisterAdapterDataObserver(observer);
    }

    private FrameLayout bar() {
        return main.findViewById(R.id.toolbar_config_container);
    }

    private String count() {
        return ((TextView) bar().findViewById(R.id.selection_count)).getText().toString();
    }

    private void barTap(int id) {
        tap(bar().findViewById(id));
    }

    /** Opens the toolbar's more menu and picks an item. */
    private void menu(int id) {
        barTap(R.id.config_more);
        // performIdentifierAction picks the item as a user would, on the popup that config_more
        // just opened.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
        settle();
    }

    private void startSelection(RecyclerView rv, int i) {
        row(rv, i).performLongClick();
        settle();
        // One child means the selection toolbar was put into the container.
        assertEquals(1, bar().getChildCount());
    }

    private void start() {
        // No intent is passed, and setup() runs the lifecycle to resumed.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent nextStarted() {
        // Removes the returned intent from the application's queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Three files in every tab's folders, then the main screen. */
    private void startWithThreeEach() throws Exception {
        for (int tab = 0; tab < 4; tab++) {
            put(tab, 3);
        }
        start();
    }

    @Test
    public void eachTabListsExactlyItsFilesOnResumeAndAfterPullToRefresh() throws Exception {
        for (int tab = 0; tab < 4; tab++) {
            put(tab, 3);
        }
        // Files of other kinds in the same folders stay out.
        write("WhatsApp/Media/WhatsApp Images/clip.mp4", 1);
        write("WhatsApp/Media/WhatsApp Images/notes.txt", 1);
        write("WhatsApp/Media/WhatsApp Video/photo.jpg", 1);
        write("WhatsApp/Media/WhatsApp Audio/photo.jpg", 1);
        // Each stray file is 1 byte and has an extension other than its folder's kind, so none may
        // appear in the lists.
        write("WhatsApp/Media/WhatsApp Voice Notes/202301/notes.txt", 1);
        start();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            assertEquals(expected(tab, 3), names(rv));
            assertEquals(View.GONE, page(tab).findViewById(R.id.empty_pan).getVisibility());
            if (tab >= 2) {
                // The audio rows label each file with its own size.
                TextView size = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.size);
                // Row 0 is file 0, the largest at 200 bytes, so its label must match
                // formatFileSize(200).
                assertEquals(FileStore.formatFileSize(200), size.getText().toString());
            }

            // A file that arrives later shows after a pull to refresh, next to the same first three.
            write(rel(tab, 3), 1);
            pull(tab);
            TestSupport.await(() -> rv.getAdapter().getItemCount() == 4);
            assertEquals(expected(tab, 4), names(rv));
        }
    }

    /** The pull gesture ends in a view animation Robolectric never draws, so the listener it calls is called directly. */
    private void pull(int tab) throws Exception {
        SwipeRefreshLayout refresh = page(tab).findViewById(R.id.sr);
        // mListener is a private field of SwipeRefreshLayout read by reflection, so this depends
        // on that field name in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void anotherListOfTheSameKindComingAndGoingLeavesTheTabItsOwnRows() throws Exception {
        startWithThreeEach();
        for (int tab = 2; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            Fragment other = tab == 2 ? new StatusImagesFragment(2) : new ImageStatusFragment(1);
            // A second fragment of the tab's own class and viewType is added and removed, and
            // afterwards the tab's pull to refresh must still bring its own list to four rows.
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, other).commitNow();
            settle();
            main.getSupportFragmentManager().beginTransaction().remove(other).commitNow();
            write(rel(tab, 3), 1);
            pull(tab);
            TestSupport.await(() -> rv.getAdapter().getItemCount() == 4);
            assertEquals(expected(tab, 4), names(rv));
        }
    }

    @Test
    public void emptyFoldersShowTheEmptyPanel() {
        start();
        for (int tab = 0; tab < 4; tab++) {
            // open() waits for the empty list with its empty panel shown.
            open(tab, 0);
            assertEquals(View.VISIBLE, page(tab).findViewById(R.id.empty_pan).getVisibility());
        }
    }

    @Test
    public void aTapOpensTheItemInItsViewer() throws Exception {
        startWithThreeEach();
        Class<?>[] viewer = {StatusPreviewActivity.class, VideoMultiActivity.class, AudioMultiActivity.class, AudioMultiActivity.class};
        // Expected viewer activity and TYPE extra per tab; row 1 is tapped, so POSITION must be 1.
        int[] type = {2, 1, 2, 1};
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            tap(row(rv, 1));
            // The image viewer is opened for a result; the players are plain starts.
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            // Robolectric records plain starts with a negative request code, so only the image tab
            // should show a real one.
            assertEquals(tab == 0, started.requestCode >= 0);
            Intent intent = started.intent;
            assertEquals(viewer[tab].getName(), intent.getComponent().getClassName());
            assertEquals(1, intent.getIntExtra("POSITION", -1));
            assertEquals(type[tab], intent.getIntExtra("TYPE", -1));
        }
        // A video's play icon opens the player with the whole list.
        RecyclerView videos = open(1, 3);
        tap(videos.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.play_ic));
        Intent intent = nextStarted();
        assertEquals(VideoMultiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("POSITION", -1));
        // The payload carries all three items of the list, not just the tapped one.
        assertEquals(3, ((SelectionPayload) intent.getSerializableExtra("DATA")).items.size());
    }

    @Test
    public void longPressSelectsTapsToggleAndTheMenuSelectsOrUnselectsAll() throws Exception {
        startWithThreeEach();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            startSelection(rv, 0);
            // Count and marks go 1, 2 and back to 1 as row 1 is tapped twice.
            assertEquals("1", count());
            assertTrue(marked(rv, 0));
            tap(row(rv, 1));
            assertEquals("2", count());
            assertTrue(marked(rv, 1));
            tap(row(rv, 1));
            assertEquals("1", count());
            assertFalse(marked(rv, 1));

            menu(R.id.action_select_all);
            assertEquals("3", count());
            assertTrue(marked(rv, 0) && marked(rv, 1) && marked(rv, 2));
            menu(R.id.action_unselect_all);
            assertEquals("0", count());
            TestSupport.await(() -> !marked(rv, 0) && !marked(rv, 1) && !marked(rv, 2));
            // Unselecting all drops the count to 0 yet keeps the toolbar, unlike unselecting the
            // last item by a tap, which ends selection.
            assertEquals(1, bar().getChildCount());
            // Closing starts a worker that clears flags; waiting for its refresh keeps it from
            // clearing the next tab's selection.
            refreshAfter(rv, 1, () -> barTap(R.id.config_close));
        }
    }

    /** Selection has ended when the toolbar is gone and a tap opens an item again instead of marking it. */
    private void assertSelectionEnded(RecyclerView rv) {
        assertEquals(0, bar().getChildCount());
        TestSupport.await(() -> !marked(rv, 0));
        tap(row(rv, 1));
        assertFalse(marked(rv, 1));
        // The tap opened a viewer rather than marking the row, which shows selection mode is off.
        assertNotEquals(null, shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void closeBackLeavingTheTabOrUnselectingTheLastItemEndSelection() throws Exception {
        startWithThreeEach();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            startSelection(rv, 0);
            barTap(R.id.config_close);
            assertSelectionEnded(rv);

            startSelection(rv, 0);
            // Back while selecting ends the selection and must not finish the activity.
            main.onBackPressed();
            assertFalse(main.isFinishing());
            assertSelectionEnded(rv);

            startSelection(rv, 0);
            // Tapping the only selected row drops the count to zero, which ends selection, and its
            // worker refresh is awaited.
            refreshAfter(rv, 1, () -> tap(row(rv, 0)));
            assertSelectionEnded(rv);

            startSelection(rv, 0);
            // Switching away ends the selection; from the last tab the switch goes to tab 2, from
            // the others to the next one.
            open(tab == 3 ? 2 : tab + 1, 3);
            assertEquals(0, bar().getChildCount());
            open(tab, 3);
            assertSelectionEnded(rv);
        }
    }

    @Test
    public void shareSendsExactlyTheSelectedFiles() throws Exception {
        startWithThreeEach();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            startSelection(rv, 0);
            tap(row(rv, 2));
            // Rows 0 and 2 are selected, so the intent must carry just those two files.
            refreshAfter(rv, 1, () -> barTap(R.id.config_share));
            Intent intent = nextStarted();
            assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
            assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            List<String> shared = new ArrayList<>();
            for (Uri uri : intent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
                // Rebuilding scheme, authority and path compares each URI with the provider path
                // below external storage.
                shared.add(uri.getScheme() + "://" + uri.getAuthority() + uri.getPath());
            }
            String base = "content://com.qualador.gallery.wa.provider/external/";
            assertEquals(List.of(base + rel(tab, 0), base + rel(tab, 2)), shared);
            // Sharing ends selection, leaving the container empty.
            assertEquals(0, bar().getChildCount());
        }
    }

    @Test
    public void withNothingSelectedShareDeleteAndRearrangeDoNothing() throws Exception {
        startWithThreeEach();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            startSelection(rv, 0);
            menu(R.id.action_unselect_all);
            TestSupport.await(() -> !marked(rv, 0));
            // The last dialog is kept so that any dialog opened by the taps below would show as a
            // change.
            Dialog before = ShadowDialog.getLatestDialog();
            barTap(R.id.config_share);
            barTap(R.id.config_delete);
            // Rearrange is offered on the grid tabs only.
            if (tab < 2) {
                menu(R.id.action_rearrange);
            }
            assertNull(nextStarted());
            assertEquals(before, ShadowDialog.getLatestDialog());
            // With nothing selected the toolbar stays and selection mode goes on.
            assertEquals(1, bar().getChildCount());
            refreshAfter(rv, 1, () -> barTap(R.id.config_close));
        }
    }

    @Test
    public void deleteAsksThenDismissKeepsAndConfirmRemovesTheFiles() throws Exception {
        startWithThreeEach();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            startSelection(rv, 0);
            barTap(R.id.config_delete);
            AlertDialog askOne = (AlertDialog) ShadowDialog.getLatestDialog();
            // One selected item gives the singular question; dismissing it keeps the file and all
            // three rows.
            assertEquals(main.getString(R.string.delet_status_one), message(askOne));
            tap(askOne.getButton(AlertDialog.BUTTON_NEGATIVE));
            assertTrue(file(rel(tab, 0)).exists());
            assertEquals(3, rv.getAdapter().getItemCount());

            // Adding row 1 makes two selected, so the plural question is asked next.
            tap(row(rv, 1));
            barTap(R.id.config_delete);
            AlertDialog askMany = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.delet_status_multi), message(askMany));
            ShadowToast.reset();
            // Waits for two list refreshes after confirming before the files and rows are checked.
            refreshAfter(rv, 2, () -> tap(askMany.getButton(AlertDialog.BUTTON_POSITIVE)));
            assertEquals(main.getString(R.string.status_deleted), ShadowToast.getTextOfLatestToast());
            assertFalse(file(rel(tab, 0)).exists() || file(rel(tab, 1)).exists());
            assertTrue(file(rel(tab, 2)).exists());
            assertEquals(List.of(file(rel(tab, 2)).getName()), names(rv));
            assertEquals(0, bar().getChildCount());
            View empty = page(tab).findViewById(R.id.empty_pan);
            // The panel stays hidden while one row remains.
            assertEquals(View.GONE, empty.getVisibility());

            // Deleting the last file leaves the empty panel.
            startSelection(rv, 0);
            barTap(R.id.config_delete);
            refreshAfter(rv, 2, () -> tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE)));
            // Deleting the last remaining row shows the empty panel.
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertFalse(file(rel(tab, 2)).exists());
        }
    }

    @Test
    public void rearrangeSendsTheSelectionToMultiRepost() throws Exception {
        startWithThreeEach();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, 3);
            startSelection(rv, 0);
            tap(row(rv, 2));
            barTap(R.id.config_more);
            // The item's visibility is read from the popup just opened by config_more.
            boolean offered = ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.action_rearrange).isVisible();
            // The sound tabs hide it.
            assertEquals(tab < 2, offered);
            if (!offered) {
                refreshAfter(rv, 1, () -> barTap(R.id.config_close));
                continue;
            }
            refreshAfter(rv, 1, () -> ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.action_rearrange, 0));
            Intent intent = nextStarted();
            assertEquals(MultiRepostActivity.class.getName(), intent.getComponent().getClassName());
            List<String> sent = new ArrayList<>();
            for (GalleryItem item : ((SelectionPayload) intent.getSerializableExtra("DATA")).items) {
                sent.add(item.name);
            }
            // The payload holds the selected items in row order, 0 then 2.
            assertEquals(List.of(file(rel(tab, 0)).getName(), file(rel(tab, 2)).getName()), sent);
            assertEquals(0, bar().getChildCount());
        }
    }

    @Test
    public void theBottomAndTopButtonsScrollToTheLastAndFirstItem() throws Exception {
        // Enough rows for the buttons to swap: past row 60 in the grids, past row 20 in the lists.
        int[] n = {70, 70, 30, 30};
        for (int tab = 0; tab < 4; tab++) {
            put(tab, n[tab]);
        }
        start();
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView rv = open(tab, n[tab]);
            LinearLayoutManager layout = (LinearLayoutManager) rv.getLayoutManager();
            // down scrolls to the last row and top back to the first; each click is followed by
            // two seconds of looper time for the scroll to finish.
            View down = page(tab).findViewById(R.id.btn_down), top = page(tab).findViewById(R.id.btn_top);
            down.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(n[tab] - 1, layout.findLastVisibleItemPosition());
            // At the bottom the top button shows and the down button hides, and they swap back at
            // the top.
            assertEquals(View.VISIBLE, top.getVisibility());
            assertEquals(View.GONE, down.getVisibility());
            top.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(0, layout.findFirstVisibleItemPosition());
            assertEquals(View.VISIBLE, down.getVisibility());
        }
    }
}
