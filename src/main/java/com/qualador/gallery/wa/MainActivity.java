/*
 * Builds the main screen from stored settings: the theme, four tab fragments in a pager, the
 * drawer and source-button handlers, and, for non-premium settings, a banner plus a native ad
 * loaded ahead for the exit sheet. A back press goes first to the current tab. If the tab does not
 * take it, the press leads to the rating prompt, then the exit sheet, then finish, in that order.
 * Settings are loaded into preferences on create and reloaded on back, because the dialogs opened
 * from here save their own changes.
 */
package com.qualador.gallery.wa;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import app.dialog.NativeAdDialog;
import app.dialog.RatingDialog;
import app.media.ui.TabPagerAdapter;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import app.proto.cq;
import app.proto.cr;
import app.proto.m50;
import app.proto.mt;
import app.proto.nt;
import app.proto.s80;
import app.proto.tr;
import app.proto.vq;
import app.status.ui.ImageStatusFragment;
import app.status.ui.StatusGridFragment;
import app.status.ui.StatusImagesFragment;
import app.status.ui.VideoStatusFragment;
import app.ui.click.AdHiderListener;
import app.ui.click.DialogDismissListener;
import app.ui.click.FirstActionClickListener;
import app.ui.click.NativeAdCloseListener;
import app.ui.click.OpenDrawerClickListener;
import app.ui.click.OpenSavedClickListener;
import app.ui.click.SecondActionClickListener;
import app.ui.click.ShowDialogAltClickListener;
import app.ui.click.ShowDialogClickListener;
import app.ui.click.SlideInRunnable;
import com.qualador.gallery.ads.AdStoreListener;
import com.qualador.gallery.ads.BackPressHandler;
import com.qualador.gallery.ads.InterstitialAdManager;
import com.qualador.gallery.wa.activitys.ConfigActivity;
import com.qualador.gallery.wa.activitys.DirectChatActivity;
import com.qualador.gallery.wa.activitys.DocsActivity;
import com.qualador.gallery.wa.activitys.InfoActivity;

/**
 * The hub: the four media tabs of the chosen app, the drawer with the other screens, and the exit
 * prompts.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The tab whose selection toolbar is open; 20 is the image tabs' source.
     */
    public static int currentSource;
    public static boolean adShown;
    /**
     * Loaded in onCreate; MainActions writes type into this same object before saving it and
     * recreating the screen.
     */
    public AppSettings preferences;
    public DrawerLayout drawerLayout;
    public long slideDuration = 300;
    /**
     * Filled in onCreate in slide order; onSlideInFinished walks it by index.
     */
    public View[] slideViews;
    public ViewPager viewPager;
    public TabPagerAdapter tabAdapter;
    public AdView adView;

    /**
     * Static, so the value outlives recreate() and is shared by every instance and caller.
     */
    public static int getCurrentSource() {
        return currentSource;
    }

    public static void setCurrentSource(int source) {
        currentSource = source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No saved state: the tabs are always built fresh, with their view types.
        super.onCreate(null);
        // Read before the theme and the layout, since the theme, the premium check and the rating
        // check below all depend on it.
        preferences = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        // Set before setContentView so the inflated views take the chosen theme.
        setTheme(preferences.darkMode ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(R.string.app_name);

        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Each fragment is added together with its title, which keeps the fragments and titles
        // lists the same length and order; onBackPressed later casts whichever of these is current
        // to BackPressHandler.
        tabAdapter.fragments.add(new StatusGridFragment());
        tabAdapter.titles.add(getString(R.string.tab_images));
        tabAdapter.fragments.add(new VideoStatusFragment());
        tabAdapter.titles.add(getString(R.string.tab_videos));
        tabAdapter.fragments.add(new StatusImagesFragment(2));
        tabAdapter.titles.add(getString(R.string.tab_audio));
        tabAdapter.fragments.add(new ImageStatusFragment(1));
        tabAdapter.titles.add(getString(R.string.tab_voice));
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(tabAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        findViewById(R.id.menu).setOnClickListener(new OpenDrawerClickListener(this));
        findViewById(R.id.source_wa).setOnClickListener(new FirstActionClickListener(this));
        findViewById(R.id.source_wb).setOnClickListener(new SecondActionClickListener(this));
        findViewById(R.id.nav_saved).setOnClickListener(new OpenSavedClickListener(this));
        findViewById(R.id.nav_docs).setOnClickListener(v -> startActivity(new Intent(this, DocsActivity.class)));
        findViewById(R.id.nav_direct_chat).setOnClickListener(v -> startActivity(new Intent(this, DirectChatActivity.class)));
        findViewById(R.id.nav_theme).setOnClickListener(v -> startActivity(new Intent(this, ConfigActivity.class)));
        findViewById(R.id.nav_info).setOnClickListener(v -> startActivity(new Intent(this, InfoActivity.class)));
        findViewById(R.id.nav_promo_one).setOnClickListener(new ShowDialogClickListener(this));
        findViewById(R.id.nav_promo_two).setOnClickListener(new ShowDialogAltClickListener(this));

        // The two source buttons slide in one after the other.
        slideViews = new View[]{findViewById(R.id.source_wa), findViewById(R.id.source_wb)};
        // Both buttons start 400 px to the right; only the first is posted here, and each finished
        // slide posts the next one through onSlideInFinished.
        for (View view : slideViews) {
            view.setTranslationX(400);
        }
        slideViews[0].post(new SlideInRunnable(this, slideViews[0], 0));

        // Premium settings skip both the banner and the exit ad, which leaves adView null for
        // onDestroy.
        if (!preferences.premium) {
            findViewById(R.id.adHolder).setVisibility(View.VISIBLE);
            adView = new AdView(getApplicationContext());
            adView.setAdUnitId(getString(R.string.BANNER_STATUS_PREVIEW));
            ((ViewGroup) findViewById(R.id.adContainerView)).addView(adView);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The width passed is the screen width in dp; for example, 1080 px at density 2.625
            // gives 411.
            adView.setAdSize(AdSize.a(this, (int) (metrics.widthPixels / metrics.density)));
            // The holder made visible above is hidden again when the banner fails, as
            // AdsNoFillTest checks.
            adView.setAdListener(new AdHiderListener(this));
            adView.b(new AdRequest(new AdRequest.Builder()));
            loadExitAd();
        }
        // From the launch that reached the limit on, the rating is asked until it is given.
        if (preferences.launchLimitReached && !preferences.rateRequested) {
            RatingDialog ratingDialog = new RatingDialog(this, false);
            ratingDialog.show();
            ratingDialog.setOnDismissListener(new DialogDismissListener(this));
        }
    }

    /**
     * Loads the native ad that the exit sheet shows; AdStoreListener keeps it.
     */
    public void loadExitAd() {
        // A RemoteException while building or sending the request is caught here, so onCreate
        // carries on without the exit ad.
        try {
            // The exit sheet in onBackPressed appears only once InterstitialAdManager.nativeAd
            // holds an ad.
            tr builder = (tr) new vq(cr.f.b, this, getString(R.string.NATIVE_SECONDARY), new m50()).d(this, false);
            builder.O0(new s80(AdStoreListener.INSTANCE));
            AdLoader adLoader = new AdLoader(this, builder.b(), cq.a);
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, new nt(new mt())));
        } catch (RemoteException e) {
            c.e.b.c.a.v.a_2.P2("Failed to load ad.", e);
        }
    }

    /**
     * Chains the intro slide to the next source button.
     */
    public void onSlideInFinished(View view, int index) {
        // With two views, index 0 posts the slide for index 1, and index 1 stops there because 2
        // is not below the length 2.
        if (index + 1 < slideViews.length) {
            slideViews[index + 1].post(new SlideInRunnable(this, slideViews[index + 1], index + 1));
        }
    }

    @Override
    public void onBackPressed() {
        // The current tab ends its selection first.
        if (((BackPressHandler) tabAdapter.getItem(viewPager.getCurrentItem())).onBackPressed()) {
            // True from the tab means it used the press, so no dialog opens and the screen does
            // not finish.
            return;
        }
        // Reloaded, as a rating given in the exit dialog is saved there; that dialog keeps its own
        // dismiss listener, which closes the app when it is closed unrated.
        preferences = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        // An unrated user always gets the rating dialog, even when an exit ad is stored; the sheet
        // comes only after a rating, and finish only when no native ad is stored.
        if (!preferences.rateRequested) {
            new RatingDialog(this, true).show();
        } else if (InterstitialAdManager.nativeAd != null) {
            // The sheet is a fragment dialog shown through the support fragment manager under the
            // tag exit, and NativeAdCloseListener receives its close.
            new NativeAdDialog(new NativeAdCloseListener(this), InterstitialAdManager.nativeAd).show(getSupportFragmentManager(), "exit");
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // adView exists only when onCreate built the banner for non-premium settings.
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
