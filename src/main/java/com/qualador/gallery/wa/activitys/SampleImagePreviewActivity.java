package com.qualador.gallery.wa.activitys;

import android.os.Bundle;
import android.widget.ImageView;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.SampleImageMediaActionListener;
import app.ui.listeners.SampleImageScanClickListener;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;
import com.github.chrisbanes.photoview.PhotoView;

public class SampleImagePreviewActivity extends BaseActivity {

    public String imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sample_image_preview);

        PhotoView imageView = (PhotoView) findViewById(R.id.image);


        // The image location comes from the DATA extra and is passed to the loader as given.
        imageUrl = getIntent().getStringExtra("DATA");
        c.b.a.b_2.d(getApplicationContext()).k(imageUrl).u(imageView);
        if (!PrefsManager.getInstance(getApplicationContext()).loadSettings().adsRemoved) {
            InterstitialAdManager.showAd(this);
        }
        ImageView wifi_ad = (ImageView) findViewById(R.id.ad);
        // Math.random returns a value in [0, 1), so the first banner is picked about 70% of the
        // time. Each banner gets its own click listener.
        if (Math.random() <= 0.7) {
            c.b.a.b_2.e(this).k("https://www.banner-host.example/images/gz/banners/728x90.png").u(wifi_ad);
            wifi_ad.setOnClickListener(new SampleImageScanClickListener(this));
        } else {
            c.b.a.b_2.e(this).k("https://www.banner-host.example/images/ql/banners/320x50.jpg").u(wifi_ad);
            wifi_ad.setOnClickListener(new SampleImageMediaActionListener(this));
        }

    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before super.onBackPressed finishes this screen.
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
