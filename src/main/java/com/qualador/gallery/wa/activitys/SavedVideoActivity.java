package com.qualador.gallery.wa.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.DeleteDialogListener;
import app.ui.listeners.SavedVideoBackClickListener;
import app.ui.listeners.SavedVideoMenuListener;
import app.ui.listeners.SavedVideoPlayListener;
import app.ui.listeners.SavedVideoPlayerListener;
import app.ui.listeners.SavedVideoShareClickListener;
import app.ui.listeners.SavedVideoShareListener;
import app.gallery.model.GalleryItem;
import app.prefs.PrefsManager;
import c.e.b.b.d0;
import c.e.b.b.e_2;
import c.e.b.b.g;
import c.e.b.b.l0.h;

import com.qualador.gallery.wa.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class SavedVideoActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public GalleryItem savedItem;
    public PlayerView playerView;
    public d0 player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_multi);
        playerView = (PlayerView) findViewById(R.id.player_view);
        savedItem = (GalleryItem) getIntent().getSerializableExtra("DATA");
        // Finishing here leaves player null, which onPause and onDestroy check before using it.
        if (savedItem == null) {
            finish();
            return;
        }
        g trackSelector = new g(this);
        c.e.b.b.n0.b_2 trackSelectionFactory = new c.e.b.b.n0.b_2();
        e_2 load_hints = new e_2();
        player = new d0(trackSelector, trackSelectionFactory, load_hints);

        // The stored path is parsed as a URI for the media source.
        Uri uri = Uri.parse(savedItem.path);
        c.e.b.b.p0.k dataSourceFactory = new c.e.b.b.p0.k(this, "MyExoplayer");
        h videoSource = new h(uri, dataSourceFactory, new c.e.b.b.i0.c_2(), null, null);
        player.b.b(videoSource);
        playerView.setPlayer(player);
        // onPause calls the same setter with false.
        player.b.e(true);
        SavedVideoPlayerListener vpl = new SavedVideoPlayerListener(this);
        player.b.r(vpl);
        loadBannerAd();
        if (!PrefsManager.getInstance(getApplicationContext()).loadSettings().adsRemoved) {
            InterstitialAdManager.showAd(this);
        }
        ImageView save = (ImageView) findViewById(R.id.save);
        save.setImageResource(R.drawable.wa);
        findViewById(R.id.back).setOnClickListener(new SavedVideoBackClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteDialogListener(this));
        findViewById(R.id.save).setOnClickListener(new SavedVideoShareClickListener(this));
        findViewById(R.id.share).setOnClickListener(new SavedVideoShareListener(this));
        loadBannerAd();
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        if (player != null) {
            player.b.e(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The player is stopped and released before super.onDestroy. It is null if onCreate ended
        // early.
        if (player != null) {
            player.b.stop();
            player.a();
        }
        super.onDestroy();
    }

    /**
     * Each call draws a new random number, so the banner and its click listener are picked
     * independently on every call. About 70% of calls get the first banner.
     */
    public final void loadBannerAd() {
        ImageView wifi_ad = (ImageView) findViewById(R.id.ad);
        if (Math.random() <= 0.7) {
            c.b.a.b_2.e(this).k("https://www.banner-host.example/images/gz/banners/728x90.png").u(wifi_ad);
            wifi_ad.setOnClickListener(new SavedVideoMenuListener(this));
        } else {
            c.b.a.b_2.e(this).k("https://www.banner-host.example/images/ql/banners/320x50.jpg").u(wifi_ad);
            wifi_ad.setOnClickListener(new SavedVideoPlayListener(this));
        }

    }
}
