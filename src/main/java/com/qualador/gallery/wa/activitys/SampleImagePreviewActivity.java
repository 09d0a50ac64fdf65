/*
 * Displays the image at the URL passed as the string extra DATA in a zoomable PhotoView and shows
 * an interstitial to non-premium users. The ad view gets one of two remote banners, chosen at
 * random, each with its own click listener.
 */
package com.qualador.gallery.wa.activitys;

import android.os.Bundle;
import android.widget.ImageView;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.SampleImageMediaActionListener;
import app.ui.listeners.SampleImageStoryAdClickListener;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

public class SampleImagePreviewActivity extends BaseActivity {

    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sample_image_preview);

        PhotoView imageView = (PhotoView) findViewById(R.id.image);


        imageUrl = getIntent().getStringExtra("DATA");
        Glide.with(getApplicationContext()).load(imageUrl).into(imageView);
        if (!PrefsManager.getInstance(getApplicationContext()).loadSettings().premium) {
            InterstitialAdManager.showAd(this);
        }
        ImageView wifi_ad = (ImageView) findViewById(R.id.ad);
        // Math.random() returns a value in [0, 1), so the first banner and
        // SampleImageStoryAdClickListener are picked about 70% of the time and the second about
        // 30%.
        if (Math.random() <= 0.7) {
            Glide.with(this).load("https://www.banner-host.example/images/gz/banners/728x90.png").into(wifi_ad);
            wifi_ad.setOnClickListener(new SampleImageStoryAdClickListener(this));
        } else {
            Glide.with(this).load("https://www.banner-host.example/images/ql/banners/320x50.jpg").into(wifi_ad);
            wifi_ad.setOnClickListener(new SampleImageMediaActionListener(this));
        }

    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the activity finishes.
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
