package com.qualador.gallery.wa.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.gallery.core.base.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.VideoActionClickListener;
import app.ui.listeners.VideoPlayerListener;
import app.ui.listeners.VideoSaveClickListener;
import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.R;
import com.google.android.exoplayer2.ui.PlayerView;

import c.e.b.b.d0;
import c.e.b.b.e_2;
import c.e.b.b.g;
import c.e.b.b.l0.h;

/**
 * Plays the single video whose path is in the serializable DATA extra.
 */
public class VideoActivity extends BaseActivity {

    public PlayerView playerView;
    public d0 player;

    @Override
    public void onBackPressed() {
        // Unlike the other screens, the interstitial here is shown regardless of premium status,
        // on back and also at the end of onCreate.
        InterstitialAdManager.showAd(this);
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        playerView = findViewById(R.id.player_view);
        GalleryItem item = (GalleryItem) getIntent().getSerializableExtra("DATA");
        // Without an item there is nothing to play, so the screen closes before a player exists.
        if (item == null) {
            finish();
            return;
        }
        g renderersFactory = new g(this);
        c.e.b.b.n0.b_2 trackSelector = new c.e.b.b.n0.b_2();
        e_2 loadControl = new e_2();
        player = new d0(renderersFactory, trackSelector, loadControl);
        // item.path is parsed as a URI, so a plain file path is used as given.
        Uri uri = Uri.parse(item.path);
        h mediaSource = new h(uri, new c.e.b.b.p0.k(this, "MyExoplayer"),
                new c.e.b.b.i0.c_2(),
                null
                , null);
        player.b.b(mediaSource);
        playerView.setPlayer(player);
        player.b.e(true);
        player.b.r(new VideoPlayerListener(this));

        // Show one of two promo banners at random
        ImageView ad_view = findViewById(R.id.ad);
        if (Math.random() <= 0.7) {
            c.b.a.b_2.e(this).k("https://cdn.promo.example/images/gz/banners/728x90.png").u(ad_view);
            ad_view.setOnClickListener(new VideoSaveClickListener(this));
        } else {
            c.b.a.b_2.e(this).k("https://cdn.promo.example/images/ql/banners/320x50.jpg").u(ad_view);
            ad_view.setOnClickListener(new VideoActionClickListener(this));
        }
        InterstitialAdManager.showAd(this);
    }

    @Override
    public void onPause() {
        // Playback is paused when the screen leaves the foreground.
        player.b.e(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The null check covers an early finish from onCreate, which returns before the player is
        // created.
        if (player != null) {
            player.b.stop();
            player.a();
        }
        super.onDestroy();
    }
}
