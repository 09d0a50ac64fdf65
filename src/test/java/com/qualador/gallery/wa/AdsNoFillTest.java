package com.qualador.gallery.wa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.qualador.gallery.ads.InterstitialAdManager;
import com.qualador.gallery.wa.activitys.DocsActivity;
import com.qualador.gallery.wa.activitys.InfoActivity;

import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The ads never fill: every flow that asks for one goes on without it. */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {

    @Test
    public void interstitialRequestFailsAndTheScreenGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        // The manager's state is static and outlives a test: start from a fresh process's.
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.lastShownTime = 0;
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, new Intent(app, InfoActivity.class)).setup().get();
        // loadAd drops about half its requests on purpose: ask until one goes out. The answer
        // comes after the call returns, so the request is seen still loading.
        for (int i = 0; !InterstitialAdManager.isLoading; i++) {
            // Capping the tries at 100 makes a loader that never sends a request fail the test
            // instead of looping forever.
            assertTrue("no request went out", i < 100);
            assertFalse(InterstitialAdManager.showAd(info));
        }
        // The failed answer arrives later on the looper, so wait for loading to end before
        // checking what it left.
        TestSupport.await(() -> !InterstitialAdManager.isLoading);
        // A failed load leaves no ad behind, so the next showAd still returns false.
        assertNull(InterstitialAdManager.interstitialAd);
        assertFalse(InterstitialAdManager.showAd(info));

        // With no ad to show, back finishes the screen directly: nothing else starts and no dialog
        // is shown.
        info.onBackPressed();
        assertTrue(info.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannersAreHiddenWhenTheyFail() throws Exception {
        AppSettings settings = PrefsManager.getInstance(RuntimeEnvironment.getApplication()).loadSettings();
        // A count of 2 makes the launch skip the first-run theme screen and land on MainActivity.
        settings.count = 2;
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).saveSettings(settings);
        Activity main = TestSupport.start(TestSupport.launch());
        // MainActivity shows the holder, then the AdMob banner's failure hides it.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.adContainerView)).getChildCount());
        // The failure is reported asynchronously, so the test waits for the holder to be hidden
        // instead of checking once.
        TestSupport.await(() -> main.findViewById(R.id.adHolder).getVisibility() == View.GONE);

        // DocsActivity's Facebook banner does the same.
        main.findViewById(R.id.nav_docs).performClick();
        Intent docs = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The drawer starts DocsActivity, but Robolectric does not run it; it is started by hand
        // below.
        assertEquals(DocsActivity.class.getName(), docs.getComponent().getClassName());
        Activity docsActivity = TestSupport.start(docs);
        assertEquals(1, ((ViewGroup) docsActivity.findViewById(R.id.adContainerView)).getChildCount());
        TestSupport.await(() -> docsActivity.findViewById(R.id.adHolder).getVisibility() == View.GONE);
    }
}
