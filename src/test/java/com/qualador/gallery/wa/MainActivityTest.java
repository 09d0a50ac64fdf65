/*
 * Tests the main screen in Robolectric. openMain finds the storage roots and starts MainActivity,
 * and the tests click its views and read the results from Robolectric's started-activity queue,
 * its latest dialog, the shared settings and the static StatusGridFragment.selectedItems. Files
 * written to external storage before the screen opens decide what the image grid lists. Back
 * handling is checked as a sequence: an active selection is ended first, then the rating dialog is
 * shown, and the activity finishes only once a rating has been asked for or given.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.qualador.gallery.ads.InterstitialAdManager;
import com.qualador.gallery.wa.activitys.ConfigActivity;
import com.qualador.gallery.wa.activitys.DirectChatActivity;
import com.qualador.gallery.wa.activitys.DocsActivity;
import com.qualador.gallery.wa.activitys.InfoActivity;
import com.qualador.gallery.wa.activitys.SavedActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.dialog.RatingDialog;
import app.dialog.StoryAdDialog;
import app.dialog.TikTokAdDialog;
import app.gallery.model.GalleryItem;
import app.gallery.model.MediaSource;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import app.status.ui.ImageStatusFragment;
import app.status.ui.StatusGridFragment;
import app.status.ui.StatusImagesFragment;
import app.status.ui.VideoStatusFragment;
import app.util.FileStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The hub: its tabs, drawer, source buttons, promo entries and back handling (issue 8, J3–J7). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static PrefsManager prefs() {
        return PrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Opens the main screen as the splash does on a later launch (it also finds the storage roots). */
    static MainActivity openMain() throws Exception {
        // The roots must be set before the activity starts, because its tabs list files from them
        // as soon as it is created.
        FileStore.initStorageRoots(RuntimeEnvironment.getApplication());
        return (MainActivity) TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static Intent nextStarted() {
        // Each call removes the intent from the queue, so successive calls return the starts in
        // order and null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void touch(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes make a non-empty file; the parent folders are created first because the
            // nested paths do not exist in fresh storage.
            out.write(new byte[]{1, 2, 3});
        }
    }

    /** The image tab shows exactly the one file of that name. */
    private static boolean listed(String name) {
        List<GalleryItem> items = StatusGridFragment.selectedItems;
        // selectedItems is static and null until a list has loaded, so the null check lets await
        // keep polling; a second file in the list would make the check fail.
        return items != null && items.size() == 1 && items.get(0).path.endsWith(name);
    }

    @Test
    public void tabsAreTheFourMediaFragmentsInOrder() throws Exception {
        MainActivity main = openMain();
        List<?> tabs = main.tabAdapter.fragments;
        assertEquals(4, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
        assertTrue(tabs.get(0) instanceof StatusGridFragment);
        assertTrue(tabs.get(1) instanceof VideoStatusFragment);
        // Tabs 2 and 3 are told apart by their viewType, 2 and 1.
        assertEquals(2, ((StatusImagesFragment) tabs.get(2)).viewType);
        assertEquals(1, ((ImageStatusFragment) tabs.get(3)).viewType);
    }

    @Test
    public void drawerOpensAndItsEntriesStartTheirScreens() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.menu).performClick();
        // The drawer slides in as frames are drawn.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Twenty rounds of 50 ms advance the main looper by one second in all, drawing the
            // decor view into an offscreen 320 by 480 bitmap after each round.
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        int[] entries = {R.id.nav_saved, R.id.nav_docs, R.id.nav_direct_chat, R.id.nav_theme, R.id.nav_info};
        Class<?>[] screens = {SavedActivity.class, DocsActivity.class, DirectChatActivity.class, ConfigActivity.class, InfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // entries and screens are paired by index, and each click must leave exactly the
            // matching activity as the next started one.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void sourceButtonsPickTheAppWhoseImagesAreListed() throws Exception {
        touch("WhatsApp/Media/WhatsApp Images/wa.jpg");
        // One image per app: the second sits in the Android/media folder of the business package,
        // so each source has exactly one file to list.
        touch("Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images/wb.jpg");
        FileStore.initStorageRoots(RuntimeEnvironment.getApplication());
        // setup() runs create, start and resume, which starts the image listing that await then
        // waits for.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        TestSupport.await(() -> listed("wa.jpg"));

        main.get().findViewById(R.id.source_wb).performClick();
        // The click saves the chosen source in the settings, and the grid is expected to reload
        // with that source's image.
        assertEquals(MediaSource.WB, prefs().loadSettings().type);
        TestSupport.await(() -> listed("wb.jpg"));

        // The screen was rebuilt: the new one's button switches back.
        main.get().findViewById(R.id.source_wa).performClick();
        assertEquals(MediaSource.WA, prefs().loadSettings().type);
        TestSupport.await(() -> listed("wa.jpg"));
    }

    @Test
    public void backEndsTheSelectionThenAsksForTheRating() throws Exception {
        touch("WhatsApp/Media/WhatsApp Images/a.jpg");
        MainActivity main = openMain();
        StatusGridFragment grid = (StatusGridFragment) main.tabAdapter.fragments.get(0);
        TestSupport.await(() -> listed("a.jpg"));
        grid.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        grid.recyclerView.layout(0, 0, 320, 480);
        // A long press on the thumbnail starts selection, which puts the selection toolbar into
        // toolbar_config_container.
        grid.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performLongClick();
        FrameLayout bar = main.findViewById(R.id.toolbar_config_container);
        assertTrue(bar.getChildCount() > 0);

        main.onBackPressed();
        assertEquals(0, bar.getChildCount());
        assertFalse(main.isFinishing());
        // The first back only ends the selection: the toolbar is removed, the activity keeps
        // running and no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        main.onBackPressed();
        // With no selection left and no rating asked for yet, back shows the rating dialog instead
        // of finishing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backExitsOnceRatedAsNoExitAdIsEverStored() throws Exception {
        AppSettings settings = prefs().loadSettings();
        // rateRequested saved before the screen opens makes back skip the rating dialog.
        settings.rateRequested = true;
        prefs().saveSettings(settings);
        MainActivity main = openMain();
        main.onBackPressed();
        assertNull(InterstitialAdManager.nativeAd);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchLimitAsksForTheRatingAndBackThenExits() throws Exception {
        AppSettings settings = prefs().loadSettings();
        // With launchLimitReached saved, opening the main screen shows the rating dialog at once.
        settings.launchLimitReached = true;
        prefs().saveSettings(settings);
        MainActivity main = openMain();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        rating.findViewById(R.id.e4).performClick();
        rating.findViewById(R.id.dismiss).performClick();
        // Idling the main looper runs the work posted by the dismiss click before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        // The dismissal reloaded the settings, so back knows the rating was given.
        main.onBackPressed();
        // assertSame shows that back opened no new dialog before finishing.
        assertSame(rating, ShadowDialog.getLatestDialog());
        assertTrue(main.isFinishing());
    }

    @Test
    public void promoEntriesShowTheirDialogsWhichOpenTheStoreListing() throws Exception {
        MainActivity main = openMain();
        int[] entries = {R.id.nav_promo_one, R.id.nav_promo_two};
        Class<?>[] dialogs = {StoryAdDialog.class, TikTokAdDialog.class};
        // entries, dialogs and package names are paired by index.
        String[] apps = {"com.example.partnerapp.one", "com.example.partnerapp.two"};
        for (int i = 0; i < 2; i++) {
            main.findViewById(entries[i]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(dialogs[i], dialog.getClass());
            dialog.findViewById(R.id.root).performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // The store listing URL is the fixed prefix followed by the package name of the
            // promoted app.
            assertEquals("https://play.google.com/store/apps/details?id=" + apps[i], view.getDataString());
        }
    }
}
