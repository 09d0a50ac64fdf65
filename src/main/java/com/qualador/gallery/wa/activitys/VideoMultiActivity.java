package com.qualador.gallery.wa.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.gallery.core.base.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.status.ui.VideoStatusFragment;
import app.ui.listeners.VideoBackClickListener;
import app.ui.listeners.VideoKeepScreenOnListener;
import app.ui.listeners.VideoMultiActionClickListener;
import app.ui.listeners.VideoMultiDeleteClickListener;
import app.ui.listeners.VideoMultiShareClickListener;
import app.ui.listeners.VideoSaveClickListener2;
import app.ui.listeners.VideoShowAdListener;
import app.gallery.model.GalleryItem;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;
import com.google.android.exoplayer2.ui.PlayerView;

import c.e.b.b.d0;
import c.e.b.b.e_2;
import c.e.b.b.g;
import c.e.b.b.l0.h;

/**
 * Plays every video in VideoStatusFragment.videoList as one playlist, starting at POSITION.
 */
public class VideoMultiActivity extends BaseActivity {

    public PlayerView playerView;
    public d0 player;

    public int position = 0;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showAd(this);
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_multi);
        playerView = findViewById(R.id.player_view);
        // POSITION defaults to 0; it indexes into videoList.
        position = getIntent().getIntExtra("POSITION", DEFAULT_POSITION);
        // Only a null list closes the screen; an empty list still builds an empty playlist.
        if (VideoStatusFragment.videoList == null) {
            finish();
            return;
        }
        g renderersFactory = new g(this);
        c.e.b.b.n0.b_2 trackSelector = new c.e.b.b.n0.b_2();
        e_2 loadControl = new e_2();
        player = new d0(renderersFactory, trackSelector, loadControl);

        // One media source per list entry, filled in list order, so playlist index i matches
        // videoList index i.
        h[] mediaSources = new h[VideoStatusFragment.videoList.size()];
        int z = 0;
        for (GalleryItem item : VideoStatusFragment.videoList) {
            h mediaSource = new h(Uri.parse(item.path), new c.e.b.b.p0.k(this, "MyExoplayer"),
                    new c.e.b.b.i0.c_2(),
                    null
                    , null);
            mediaSources[z] = mediaSource;
            z++;
        }
        // All videos are played as one playlist starting at the selected one
        c.e.b.b.l0.e_2 concatenatedSource =
                new c.e.b.b.l0.e_2(mediaSources);
        player.b.b(concatenatedSource);
        // Seeks to the chosen playlist entry after the source is set.
        player.b.h(position);
        playerView.setPlayer(player);
        player.b.e(true);
        player.b.r(new VideoKeepScreenOnListener(this));

        AppSettings settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        // Premium users skip the interstitial on open, but back still shows it.
        if (!settings.isPremium) {
            InterstitialAdManager.showAd(this);
        }

        findViewById(R.id.back).setOnClickListener(new VideoBackClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new VideoMultiDeleteClickListener(this));
        findViewById(R.id.save).setOnClickListener(new VideoSaveClickListener2(this));
        findViewById(R.id.share).setOnClickListener(new VideoMultiShareClickListener(this));

        // Show one of two promo banners at random
        ImageView ad_view = findViewById(R.id.ad);
        // Math.random() is in [0, 1), so the first banner is chosen about 70% of the time.
        if (Math.random() <= 0.7) {
            c.b.a.b_2.e(this).k("https://cdn.promo.example/images/gz/banners/728x90.png").u(ad_view);
            ad_view.setOnClickListener(new VideoShowAdListener(this));
        } else {
            c.b.a.b_2.e(this).k("https://cdn.promo.example/images/ql/banners/320x50.jpg").u(ad_view);
            ad_view.setOnClickListener(new VideoMultiActionClickListener(this));
        }
    }

    @Override
    public void onPause() {
        // Playback is paused whenever the screen leaves the foreground.
        player.b.e(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The player stays null when onCreate finished early, so release is skipped.
        if (player != null) {
            player.b.stop();
            player.a();
        }
        super.onDestroy();
    }

}
