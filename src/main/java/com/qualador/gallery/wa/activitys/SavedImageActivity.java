/*
 * Shows one saved image, passed as a serialized GalleryItem under DATA, in a zoomable PhotoView.
 * Its back, delete, save and share buttons have listeners that receive this activity. Non-premium
 * users get an interstitial on opening, and the ad view gets one of two remote banners chosen at
 * random.
 */
package com.qualador.gallery.wa.activitys;

import android.os.Bundle;
import android.widget.ImageView;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.ImageShowAdListener;
import app.ui.listeners.SavedDeleteClickListener3;
import app.ui.listeners.SavedImageBackClickListener;
import app.ui.listeners.SavedImageShareClickListener2;
import app.ui.listeners.SavedImageShareIntentListener;
import app.ui.listeners.SavedImageStoryAdClickListener;
import app.gallery.model.GalleryItem;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class SavedImageActivity extends BaseActivity {

    public static final int defaultCode = 0;
    /**
     * The item being shown, read from the intent and reachable by the button listeners through
     * this activity.
     */
    public GalleryItem savedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_image);
        PhotoView imageView = (PhotoView) findViewById(R.id.image);
        savedItem = (GalleryItem) getIntent().getSerializableExtra("DATA");
        // Glide loads from the item's path with the application context, so the request is tied to
        // the application's lifecycle, not this activity's.
        Glide.with(getApplicationContext()).load(savedItem.path).into(imageView);
        if (!PrefsManager.getInstance(getApplicationContext()).loadSettings().premium) {
            InterstitialAdManager.showAd(this);
        }
        findViewById(R.id.back).setOnClickListener(new SavedImageBackClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new SavedDeleteClickListener3(this));
        findViewById(R.id.save).setOnClickListener(new SavedImageShareIntentListener(this));
        findViewById(R.id.share).setOnClickListener(new SavedImageShareClickListener2(this));

        ImageView wifi_ad = (ImageView) findViewById(R.id.ad);
        // About 70% of openings get the first banner with SavedImageStoryAdClickListener; the rest
        // get the second with ImageShowAdListener.
        if (Math.random() <= 0.7) {
            Glide.with(this).load("https://www.banner-host.example/images/gz/banners/728x90.png").into(wifi_ad);
            wifi_ad.setOnClickListener(new SavedImageStoryAdClickListener(this));
        } else {
            Glide.with(this).load("https://www.banner-host.example/images/ql/banners/320x50.jpg").into(wifi_ad);
            wifi_ad.setOnClickListener(new ImageShowAdListener(this));
        }


    }

    @Override
    public void onBackPressed() {
        // Back requests an interstitial before the activity finishes.
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
