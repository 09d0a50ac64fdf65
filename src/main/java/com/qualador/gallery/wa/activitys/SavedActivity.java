/*
 * Lists saved gallery items in a grid whose column count comes from the status_cell integer
 * resource. The list starts empty and is handed to MediaAdapter. Each onResume starts a new thread
 * running MediaScanTask with this activity, then clears the selection toolbar and the shared
 * selected count. A back press while the selection toolbar holds views ends selection instead of
 * leaving. Non-premium users get a width-sized banner, and the interstitial loaded here is
 * destroyed in onDestroy.
 */
package com.qualador.gallery.wa.activitys;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.PopupMenu;

import app.ui.click.BaseActivity;
import app.media.ui.MediaAdapter;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.MediaScanTask;
import app.ui.listeners.SavedAdListener;
import app.ui.listeners.SavedBackClickListener;
import app.ui.listeners.SavedBackDeselectTask;
import app.ui.listeners.SavedSelectionListener;
import app.gallery.model.GalleryItem;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.qualador.gallery.wa.R;

import java.util.ArrayList;
import java.util.List;

public class SavedActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public List<GalleryItem> savedItems;
    public FrameLayout toolbarContainer;
    public MediaAdapter adapter;
    public RecyclerView recyclerView;
    public View emptyPanel;
    public View progressView;
    public PopupMenu popupMenu;
    public AppSettings settings;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed up, so the framework restores nothing from an earlier
        // instance of this screen.
        super.onCreate(null);
        settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        setTheme(settings.darkMode ? R.style.DarkTheme : R.style.LightTheme);

        setContentView(R.layout.saved_activity);
        overridePendingTransition(R.anim.activity_enter_horizontal, R.anim.activity_exit_horizontal);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        emptyPanel = findViewById(R.id.empty_pan);
        progressView = findViewById(R.id.progress);
        toolbarContainer = findViewById(R.id.toolbar_config_container);
        findViewById(R.id.back).setOnClickListener(new SavedBackClickListener(this));

        savedItems = new ArrayList<>();
        // The cast holds because savedItems is created as an ArrayList just above; the adapter
        // receives that same list reference.
        adapter = new MediaAdapter(this, (ArrayList<GalleryItem>) savedItems);
        recyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.status_cell)));
        recyclerView.setAdapter(adapter);
        adapter.selectionListener = new SavedSelectionListener(this);

        if (!settings.premium) {

            ViewGroup adContainer = findViewById(R.id.adContainerView);
            adView = new AdView(getApplicationContext());
            adView.setAdUnitId(getString(R.string.BANNER_STATUS_PREVIEW));
            adContainer.addView(adView);
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adBuilder);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Width in density-independent pixels: 720 px at density 2.0 gives 360.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.a(this, adWidth);
            adView.setAdSize(adSize);
            adView.setAdListener(new SavedAdListener(this));
            adView.b(adRequest);
            // This screen only loads an interstitial here; it does not show one.
            InterstitialAdManager.loadAd(getApplicationContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new thread starts on every resume, including the first one after onCreate, so
        // MediaScanTask runs again each time the screen returns to the foreground.
        new Thread(new MediaScanTask(this)).start();
        if (toolbarContainer != null) {
            toolbarContainer.removeAllViews();
            // selectedCount is static on GalleryItem, so this reset affects every screen that
            // reads it.
            GalleryItem.selectedCount = 0;
        }
    }

    @Override
    public void onDestroy() {
        // destroyAd is called whether or not an interstitial was loaded in onCreate.
        InterstitialAdManager.destroyAd();
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the selection toolbar is showing, back only ends selection mode and reloads the list
        // off the main thread; the screen stays.
        if(toolbarContainer != null && toolbarContainer.getChildCount() > 0){
            adapter.selectionMode = false;
            toolbarContainer.removeAllViews();
            new Thread(new SavedBackDeselectTask(this)).start();
            return;
        }
        // Sets the exit animation, then lets the default back handling finish the screen.
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left);
        super.onBackPressed();
    }
}
