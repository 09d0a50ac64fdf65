/*
 * Shows the media items passed in a SelectionPayload. The first item fills a large preview, with a
 * play icon when it is a video, and all items sit in a horizontal SmallMediaAdapter strip.
 * Selection, removal, preview taps, send and repost are handled by listener classes that receive
 * this activity; its public fields items, currentItem and adapter hold the screen's state. An
 * ItemTouchHelper dims a strip item and vibrates when a drag is queried. Users without premium get
 * a banner sized to the screen width plus an interstitial.
 */
package com.qualador.gallery.wa.activitys;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.BaseActivity;
import app.media.ui.SmallMediaAdapter;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.MultiRepostAdListener;
import app.ui.listeners.MultiRepostAdapterListener;
import app.ui.listeners.MultiRepostBackListener;
import app.ui.listeners.MultiRepostOpenClickListener;
import app.ui.listeners.MultiRepostSelectionListener;
import app.ui.listeners.MultiRepostShareAllListener;
import app.ui.listeners.MultiRepostShareSelectedListener;
import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.qualador.gallery.wa.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class MultiRepostActivity extends BaseActivity {

    public List<GalleryItem> items;
    public RecyclerView recyclerView;
    public SmallMediaAdapter adapter;
    public GalleryItem currentItem;
    /**
     * Holder last handed to getMovementFlags; it is the one dimmed to 60% alpha.
     */
    public SmallMediaAdapter.SmallMediaViewHolder dragHolder;
    public View playIcon;
    public ImageView previewImage;
    public AdView adView;
    /**
     * Theme-matching placeholder drawable, used by Glide both while loading and on error.
     */
    public int placeholderRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        setTheme(settings.darkMode ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_multi_repost);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new MultiRepostBackListener(this));
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        previewImage = (ImageView) findViewById(R.id.previewImage);
        playIcon = findViewById(R.id.play_ic);
        placeholderRes = settings.darkMode ? R.drawable.placeholder_sticker_dark : R.drawable.placeholder_sticker;
        toolbar.setNavigationIcon(settings.darkMode ? R.drawable.ic_baseline_arrow_white : R.drawable.ic_baseline_arrow_black);
        SelectionPayload payload = (SelectionPayload) getIntent().getSerializableExtra("DATA");
        // A missing payload or an empty list finishes the screen at once, so the rest of onCreate
        // never runs and adView stays null.
        if (payload == null) {
            finish();
            return;
        }
        items = payload.items;

        if (items.isEmpty()) {
            finish();
            return;
        }

        currentItem = items.get(0);
        Glide.with(getApplicationContext()).load(currentItem.path).placeholder(placeholderRes).error(placeholderRes).into(previewImage);
        // currentItem must be set before updatePlayIcon, which reads its isVideo flag.
        updatePlayIcon();
        previewImage.setOnClickListener(new MultiRepostOpenClickListener(this));
        adapter = new SmallMediaAdapter(this, items);
        // Horizontal list
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.listener = new MultiRepostSelectionListener(this);
        adapter.removeListener = new MultiRepostAdapterListener(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Holders of any other type get no movement flags, so they can be neither dragged
                // nor swiped.
                if (!(viewHolder instanceof SmallMediaAdapter.SmallMediaViewHolder)) {
                    return 0;
                }
                // This runs each time the helper queries flags, so every query dims the holder and
                // vibrates for 50 ms.
                dragHolder = (SmallMediaAdapter.SmallMediaViewHolder) viewHolder;
                dragHolder.imageView.setAlpha(0.6f);
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        // API 26 and later need a VibrationEffect; -1 is the default amplitude
                        // constant.
                        vibrator.vibrate(VibrationEffect.createOneShot(50, -1));
                    } else {
                        vibrator.vibrate(50);
                    }
                }
                // Dragging towards start and end, no swiping
                return 3145728;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false means this callback never reorders the items during a drag.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        // Attach the drag helper to the list
        touchHelper.attachToRecyclerView(recyclerView);
        findViewById(R.id.send).setOnClickListener(new MultiRepostShareSelectedListener(this));
        findViewById(R.id.repost).setOnClickListener(new MultiRepostShareAllListener(this));
        // Premium status comes from a fresh settings load rather than the local settings instance.
        if (!PrefsManager.getInstance(getApplicationContext()).loadSettings().premium) {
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
            // Screen width in density-independent pixels: 1080 px at density 3.0 gives 360.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.a(this, adWidth);
            adView.setAdSize(adSize);
            adView.setAdListener(new MultiRepostAdListener(this));
            adView.b(adRequest);
            // The interstitial is shown right after the banner request, each time the screen opens
            // without premium.
            InterstitialAdManager.showAd(this);
        }
    }

    @Override
    public void onBackPressed() {
        // An interstitial is requested on every back press, before the activity finishes.
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    public final void updatePlayIcon() {
        playIcon.setVisibility(currentItem.isVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // adView is null when the screen finished early or the user has premium, hence the check.
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
