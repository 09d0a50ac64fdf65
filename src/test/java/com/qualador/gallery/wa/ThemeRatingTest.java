/*
 * Runs the theme choice on first launch, the settings screen's theme switch, the info screen, and
 * the rating and feedback dialogs that back on the main screen brings up. Each step starts the
 * next screen with TestSupport.start from the intent the previous screen queued. The intent is
 * popped from the application shadow's started-activity queue, so assertions check what a screen
 * asked the system to open. Stored state is read back through PrefsManager after each action. The
 * @After hook puts back the process-wide night mode the settings screen changes.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.qualador.gallery.wa.activitys.ConfigActivity;
import com.qualador.gallery.wa.activitys.InfoActivity;
import com.qualador.gallery.wa.activitys.ThemeActivity;

import java.time.Duration;

import app.dialog.FeedbackDialog;
import app.dialog.RatingDialog;
import app.prefs.PrefsManager;
import app.status.ui.StatusGridFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Theme pick, settings, info, the rating and feedback dialogs (issue 15: J2, J48–J51). */
@RunWith(RobolectricTestRunner.class)
public class ThemeRatingTest {

    /**
     * JUnit runs this after every test in the class, whether the test passed or failed.
     */
    @After
    public void resetNightMode() {
        // The settings screen sets the process-wide night mode; later tests start without it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    /**
     * Each call goes back to getInstance with the test application, and tests reload settings
     * after every action rather than keeping one snapshot.
     */
    private static PrefsManager prefs() {
        return PrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Pops the oldest intent queued by startActivity since the last pop, or returns null when none
     * is queued; tests use that null to prove a click started nothing.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens the main screen directly with an explicit intent, skipping the splash and theme pick
     * that launch() goes through.
     */
    private static MainActivity openMain() throws Exception {
        return (MainActivity) TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Resolves the appcompat isLightTheme attribute against the activity's current theme; a
     * nonzero data means true, so once dark is chosen this returns false.
     */
    private static boolean isLightTheme(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    /** Back on a fresh main screen: the rating dialog. */
    private static RatingDialog exitRating(MainActivity main) {
        main.onBackPressed();
        // The cast throws if back showed any other dialog last, which fails the test at once.
        return (RatingDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void themePickedOnFirstRunIsStoredAndUsedByTheScreens() throws Exception {
        // On a first run, the intent the splash hands over to names the theme screen, so this cast
        // also checks that routing.
        ThemeActivity theme = (ThemeActivity) TestSupport.start(TestSupport.launch());
        // A frame attaches the views the reveal animates (the splash paused frames).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The dark option's check mark becomes visible before start is pressed.
        theme.findViewById(R.id.theme_dark).performClick();
        assertEquals(android.view.View.VISIBLE, theme.themeDarkCheck.getVisibility());
        // Start stores darkMode, finishes the theme screen and queues the main screen's intent.
        theme.findViewById(R.id.start_btn).performClick();
        assertTrue(prefs().loadSettings().darkMode);
        assertEquals(2, prefs().loadSettings().count);
        assertTrue(theme.isFinishing());

        Activity main = TestSupport.start(nextStarted());
        // Lets posted main-looper work run before the theme and the first tab's grid are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(isLightTheme(main));
        StatusGridFragment grid = (StatusGridFragment) ((MainActivity) main).tabAdapter.fragments.get(0);
        // The grid adapter's placeholder follows the stored theme: dark mode gives the dark
        // sticker drawable.
        assertEquals(R.drawable.placeholder_sticker_dark, grid.adapter.placeholderRes);
    }

    @Test
    public void configSwitchStoresTheThemeAndBackRestartsTheMainScreen() throws Exception {
        MainActivity main = openMain();
        // The theme entry queues the settings intent; it is kept in open so the settings screen
        // can be started twice from it.
        main.findViewById(R.id.nav_theme).performClick();
        Intent open = nextStarted();
        ConfigActivity config = (ConfigActivity) TestSupport.start(open);
        assertTrue(isLightTheme(config));
        assertEquals(android.view.View.VISIBLE, config.lightThemeCheck.getVisibility());
        // Unchanged: back just leaves.
        config.onBackPressed();
        assertTrue(config.isFinishing());
        // Null means back with no change queued nothing, not even a main-screen restart.
        assertNull(nextStarted());

        config = (ConfigActivity) TestSupport.start(open);
        // Tapping dark stores it and finishes the screen at once, queuing an intent flagged
        // REFRESH that reopens settings in the new theme.
        config.findViewById(R.id.theme_dark).performClick();
        assertTrue(prefs().loadSettings().darkMode);
        assertTrue(config.isFinishing());
        Intent refresh = nextStarted();
        assertTrue(refresh.getBooleanExtra("REFRESH", false));
        config = (ConfigActivity) TestSupport.start(refresh);
        assertFalse(isLightTheme(config));
        assertEquals(android.view.View.VISIBLE, config.darkThemeCheck.getVisibility());

        // After a change, back restarts the main screen instead of only leaving, and that new main
        // screen resolves dark.
        config.onBackPressed();
        assertTrue(config.isFinishing());
        Intent restart = nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(isLightTheme(TestSupport.start(restart)));
    }

    @Test
    public void infoShowsTheVersionAndOpensThePrivacyPolicy() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.nav_info).performClick();
        InfoActivity info = (InfoActivity) TestSupport.start(nextStarted());
        // The version label is compared with an exact string.
        assertEquals("2.2.03102021", ((TextView) info.findViewById(R.id.version)).getText().toString());
        // The licences entry opens the privacy policy as an ACTION_VIEW intent carrying its web
        // address.
        info.findViewById(R.id.licences).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app-vendor.example/privacy-policy", view.getDataString());
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }

    @Test
    public void rateNeedsAStarAndAHighRatingOpensTheStoreListingThenBackLeaves() throws Exception {
        MainActivity main = openMain();
        RatingDialog rating = exitRating(main);
        // With no star chosen, the dismiss click leaves the dialog up, starts nothing and stores
        // no rating request.
        rating.findViewById(R.id.dismiss).performClick();
        assertTrue(rating.isShowing());
        assertNull(nextStarted());
        assertFalse(prefs().loadSettings().rateRequested);

        // Five stars enables dismiss; the looper idle after the click lets the dialog's posted
        // work queue the store intent.
        rating.findViewById(R.id.e5).performClick();
        assertTrue(rating.findViewById(R.id.dismiss).isEnabled());
        rating.findViewById(R.id.dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market URI carries the app's own package id.
        assertEquals("market://details?id=com.qualador.gallery.wa", market.getDataString());
        assertTrue(prefs().loadSettings().rateRequested);
        assertFalse(rating.isShowing());
        assertFalse(main.isFinishing());
        // Rated: the next back leaves.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void lowRatingOpensFeedbackWhichMailsTheReport() throws Exception {
        MainActivity main = openMain();
        RatingDialog rating = exitRating(main);
        // Two stars then dismiss takes the low-rating path: a rating request is still stored, but
        // a feedback dialog shows instead of a store intent.
        rating.findViewById(R.id.e2).performClick();
        rating.findViewById(R.id.dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().loadSettings().rateRequested);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof FeedbackDialog && feedback.isShowing());
        assertFalse(main.isFinishing());

        // Send with an empty message keeps the dialog open and starts nothing.
        feedback.findViewById(R.id.send).performClick();
        assertTrue(feedback.isShowing());
        assertNull(nextStarted());

        ((EditText) feedback.findViewById(R.id.message)).setText("Too slow");
        feedback.findViewById(R.id.send).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String report = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(report, report.startsWith("Too slow") && report.contains("Rate: 2") && report.contains("App Version: 11"));
        assertFalse(feedback.isShowing());
        assertTrue(prefs().loadSettings().rateRequested);
    }

    @Test
    public void closingTheExitRatingUnratedClosesTheApp() throws Exception {
        MainActivity main = openMain();
        RatingDialog rating = exitRating(main);
        // Cancelling without a star stores no rating request and, once the looper has run,
        // finishes the main screen.
        rating.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().loadSettings().rateRequested);
        assertTrue(main.isFinishing());
    }
}
