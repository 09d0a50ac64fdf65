/*
 * Checks where the app goes after launch and how it counts launches, using Robolectric and the
 * shared settings. TestSupport.launch returns the Intent for the next screen. That screen is the
 * theme picker, in a light theme, when no launch has been counted, and the main screen once the
 * count is 2. InitTask.doInBackground is called directly to show the count rising from 7 to 8 with
 * launchLimitReached set, and staying at 9 with the flag left false.
 */
package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import com.qualador.gallery.wa.activitys.EntryActivity;
import com.qualador.gallery.wa.activitys.ThemeActivity;

import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static PrefsManager prefs() {
        // Every call returns the manager for the Robolectric application, so values saved here are
        // the ones the activities read.
        return PrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }

    static boolean isLightTheme(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, value, true);
        // resolveAttribute with resolveRefs true fills data from the theme; a nonzero value means
        // isLightTheme is set.
        return value.data != 0;
    }

    @Test
    public void firstLaunchPicksTheThemeInTheLightTheme() throws Exception {
        Intent next = TestSupport.launch();
        assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(isLightTheme(TestSupport.start(next)));
        assertEquals(1, prefs().loadSettings().count);
    }

    @Test
    public void laterLaunchGoesToTheMainScreen() {
        AppSettings settings = prefs().loadSettings();
        // A count of 2 marks two earlier launches, so the launch routes to the main screen and
        // adds one more.
        settings.count = 2;
        settings.darkMode = true;
        prefs().saveSettings(settings);
        Intent next = TestSupport.launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, prefs().loadSettings().count);
    }

    @Test
    public void initTaskCountsLaunchesUpToTheLimit() {
        // get() without setup() gives an instance with no lifecycle calls, which is all the task
        // constructor receives here.
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).get();
        AppSettings settings = prefs().loadSettings();
        settings.count = 7;
        prefs().saveSettings(settings);
        new EntryActivity.InitTask(activity).doInBackground();
        assertEquals(8, prefs().loadSettings().count);
        assertTrue(prefs().loadSettings().launchLimitReached);

        settings.count = 9;
        // The same settings object is saved again with the flag cleared, so the second run shows
        // whether the task sets it at 9.
        settings.launchLimitReached = false;
        prefs().saveSettings(settings);
        new EntryActivity.InitTask(activity).doInBackground();
        assertEquals(9, prefs().loadSettings().count);
        assertFalse(prefs().loadSettings().launchLimitReached);
    }
}
