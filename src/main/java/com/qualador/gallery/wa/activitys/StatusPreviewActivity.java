/*
 * Shows the status items held in StatusGridFragment.selectedItems as swipeable pages, opened at
 * the index given in the POSITION extra. The public position field tracks the page on screen, and
 * the back, delete, save and share click listeners each receive this activity. A random promo
 * banner is shown on start, and so is an interstitial ad for non-premium settings. Leaving with
 * the saved flag set returns RESULT_OK to the caller instead of running the default back handling.
 */
package com.qualador.gallery.wa.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.ui.click.BaseActivity;
import app.media.ui.PreviewPagerAdapter;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.status.ui.StatusGridFragment;
import app.ui.listeners.StatusPreviewBackClickListener;
import app.ui.listeners.StatusPreviewDeleteClickListener;
import app.ui.listeners.StatusPreviewMediaActionListener;
import app.ui.listeners.StatusPreviewShareClickListener;
import app.ui.listeners.StatusPreviewStoryAdClickListener;
import app.ui.listeners.StatusShareClickListener;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.custom_views.ViewPagerFixed;
import com.bumptech.glide.Glide;

public class StatusPreviewActivity extends BaseActivity {

    public ViewPagerFixed viewPager;
    public PreviewPagerAdapter adapter;
    public static final int DEFAULT_POSITION = 0;
    public int position;
    /**
     * When true, onBackPressed finishes with RESULT_OK and an empty Intent. When false, the
     * default back handling runs and no result is set here.
     */
    public boolean saved;

    @Override
    public void onBackPressed() {
        // The interstitial is requested on every back press, before either exit path.
        InterstitialAdManager.showAd(this);
        if (saved) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_preview);
        viewPager = findViewById(R.id.viewPager);
        // The SAVED extra defaults to false. It is only handed to the save button's listener and
        // does not set the saved field.
        boolean savedExtra = getIntent().getBooleanExtra("SAVED", false);
        // A missing POSITION extra opens the first page (DEFAULT_POSITION, 0).
        position = getIntent().getIntExtra("POSITION", DEFAULT_POSITION);

        // selectedItems is static state filled elsewhere. A null or empty list leaves nothing to
        // page through, so the activity closes before any adapter or listener is created.
        if (StatusGridFragment.selectedItems == null) {
            finish();
            return;
        } else if (StatusGridFragment.selectedItems.isEmpty()) {
            finish();
            return;
        }
        adapter = new PreviewPagerAdapter(this, StatusGridFragment.selectedItems);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the field in step with the visible page for the click listeners. Math.max
                // turns any negative index into 0, so -1 becomes 0.
                StatusPreviewActivity.this.position = Math.max(position, 0);
            }
        });
        // Settings are read fresh here, so premium users skip only this start-up interstitial.
        if (!PrefsManager.getInstance(getApplicationContext()).loadSettings().premium) {
            InterstitialAdManager.showAd(this);
        }

        findViewById(R.id.back).setOnClickListener(new StatusPreviewBackClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new StatusPreviewDeleteClickListener(this));
        findViewById(R.id.save).setOnClickListener(new StatusPreviewShareClickListener(this, savedExtra));
        findViewById(R.id.share).setOnClickListener(new StatusShareClickListener(this));

        // Show one of two promo banners at random
        ImageView ad_view = findViewById(R.id.ad);
        // Math.random() returns a value in [0, 1), so the first banner and its listener are chosen
        // about 70% of the time and the second about 30%.
        if (Math.random() <= 0.7) {
            Glide.with(this).load("https://cdn.promo.example/images/gz/banners/728x90.png").into(ad_view);
            ad_view.setOnClickListener(new StatusPreviewStoryAdClickListener(this));
        } else {
            Glide.with(this).load("https://cdn.promo.example/images/ql/banners/320x50.jpg").into(ad_view);
            ad_view.setOnClickListener(new StatusPreviewMediaActionListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
