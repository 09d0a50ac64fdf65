/*
 * Shows document items in a three-column grid, filled by DocsLoadTask2 on a background thread
 * through setItems. The items list is shared with MediaDocAdapter and refilled in place. When a
 * selection toolbar sits in toolbarContainer, back leaves selection mode and starts
 * DocsBackDeselectTask instead of closing the screen. For users without premium, a banner is added
 * and hidden if it fails, and an interstitial is preloaded; both ads are destroyed in onDestroy. A
 * scroll listener switches between the jump-down and jump-to-top buttons.
 */
package com.qualador.gallery.wa.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualador.gallery.ads.InterstitialAdManager;
import app.gallery.model.GalleryItem;
import app.media.ui.MediaDocAdapter;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import app.ui.listeners.DocsBackClickListener;
import app.ui.listeners.DocsBackDeselectTask;
import app.ui.listeners.DocsCountClickListener;
import app.ui.listeners.DocsLoadTask2;
import app.ui.listeners.DocsResetListener;
import app.ui.listeners.DocsSelectionListener;
import app.ui.listeners.DocsSwipeRefreshListener;

import androidx.appcompat.app.AppCompatActivity;

import com.qualador.gallery.wa.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DocsActivity extends AppCompatActivity {

    public static final int DEFAULT_OFFSET = 0;
    public AppSettings themeSettings;
    public RecyclerView recyclerView;
    public View emptyPanel;
    public SwipeRefreshLayout refreshLayout;
    public View downButton;
    public View topButton;
    /**
     * The same list object the adapter displays, which is why setItems clears and refills it
     * instead of replacing it.
     */
    public List<GalleryItem> items;
    public FrameLayout toolbarContainer;
    public PopupMenu popupMenu;
    public AdView adView;
    public MediaDocAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        PrefsManager prefsManager = PrefsManager.getInstance(getApplicationContext());
        this.themeSettings = prefsManager.loadSettings();
        int theme = themeSettings.darkMode ? R.style.DarkTheme : R.style.LightTheme;
        setTheme(theme);
        setContentView(R.layout.activity_docs);
        overridePendingTransition(R.anim.activity_enter_horizontal, R.anim.activity_exit_horizontal);
        downButton = findViewById(R.id.btn_down);
        topButton = findViewById(R.id.btn_top);
        recyclerView = findViewById(R.id.rv);
        refreshLayout = findViewById(R.id.sr);
        emptyPanel = findViewById(R.id.empty_pan);
        toolbarContainer = findViewById(R.id.toolbar_config_container);
        this.items = new ArrayList<>();
        adapter = new MediaDocAdapter(this, items, 2);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setHasFixedSize(true);
        this.refreshLayout.setOnRefreshListener(new DocsSwipeRefreshListener(this));
        this.findViewById(R.id.back).setOnClickListener(new DocsBackClickListener(this));

        // Premium users get no banner and no interstitial preload, and adView stays null.
        if (!themeSettings.premium) {
            this.findViewById(R.id.adHolder).setVisibility(View.VISIBLE);

            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Views are not touched once the activity is finishing, because the ad error
                    // can arrive late.
                    if (!isFinishing()) {
                        findViewById(R.id.adHolder).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            String id = this.getString(R.string.BANNER_STATUS_PREVIEW);
            AdView adView = new AdView(this, id, AdSize.BANNER_HEIGHT_50);
            this.adView = adView;
            ViewGroup adContainer = findViewById(R.id.adContainerView);
            adContainer.addView(this.adView);
            this.adView
                    .loadAd(this.adView
                            .buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
            InterstitialAdManager.loadAd(this.getApplicationContext());
        }

        // Resets the shared static selection count before the background load starts, so a count
        // from an earlier screen does not carry over.
        GalleryItem.selectedCount = 0;
        (new Thread(new DocsLoadTask2(this))).start();
        this.topButton.setOnClickListener(new DocsResetListener(this));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager layoutManager=(GridLayoutManager)DocsActivity.this.recyclerView.getLayoutManager();
                int last = layoutManager.findLastVisibleItemPosition();
                // Near the top offer the jump down, further on the jump back up
                if(last<=60){
                    downButton.setVisibility(View.VISIBLE);
                    topButton.setVisibility(View.GONE);
                }
                else{
                    downButton.setVisibility(View.GONE);
                    topButton.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // With no container, back is ignored and the screen stays open.
        if (this.toolbarContainer == null) {
            return;
        }
        // Children in the container mean a selection toolbar is showing, so back ends selection
        // instead of leaving.
        if (this.toolbarContainer.getChildCount() > 0) {
            this.adapter.selectionMode = false;
            toolbarContainer.removeAllViews();
            new Thread(
                    new DocsBackDeselectTask(this)
            ).start();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left);
        }
    }

    /**
     * This changes views and calls notifyDataSetChanged, so it has to run on the main thread.
     * newItems must not be null and must be a different list from items, because items is cleared
     * before newItems is copied in.
     */
    public final void setItems(List<GalleryItem> newItems) {
        // Rebuilds the adapter and grid only when items was set to null after onCreate.
        if (this.items == null) {
            this.items = new ArrayList();
            this.adapter = new MediaDocAdapter(this, items, 2);
            GridLayoutManager layoutManager=new GridLayoutManager(this, 3);

            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setAdapter(adapter);
            this.recyclerView.setHasFixedSize(true);
        }
        if (newItems.isEmpty()) {
            emptyPanel.setVisibility(View.VISIBLE);
        } else {
            emptyPanel.setVisibility(View.GONE);
        }
        this.items.clear();
        items.addAll(newItems);
        adapter.notifyDataSetChanged();
        // The count button listener and the adapter's selection listener are attached again on
        // every refill.
        downButton.setOnClickListener(new DocsCountClickListener(this));
        adapter.selectionListener = new DocsSelectionListener(this);
    }

    @Override
    public void onDestroy() {
        // The shared interstitial is destroyed every time, but the banner only when one was
        // created for a user without premium.
        InterstitialAdManager.destroyAd();
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

}
