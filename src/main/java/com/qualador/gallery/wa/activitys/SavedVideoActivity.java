/*
 * Plays one saved video, passed as a serialized GalleryItem under DATA, with an ExoPlayer attached
 * to the player view that starts as soon as it is ready. The player is paused in onPause and
 * stopped and released in onDestroy; both steps skip a null player left by an early finish. The
 * screen also fills a random remote banner and shows an interstitial to non-premium users. Its
 * back, delete, save and share buttons are wired to listeners that receive this activity.
 */
package com.qualador.gallery.wa.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.DeleteDialogListener;
import app.ui.listeners.SavedVideoBackClickListener;
import app.ui.listeners.SavedVideoPlayerListener;
import app.ui.listeners.SavedVideoShareClickListener;
import app.ui.listeners.SavedVideoShareListener;
import app.ui.listeners.SavedVideoStoryAdClickListener;
import app.ui.listeners.SavedVideoTikTokAdClickListener;
import app.gallery.model.GalleryItem;
import app.prefs.PrefsManager;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.qualador.gallery.wa.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;

public class SavedVideoActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public GalleryItem savedItem;
    public PlayerView playerView;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_multi);
        playerView = (PlayerView) findViewById(R.id.player_view);
        savedItem = (GalleryItem) getIntent().getSerializableExtra("DATA");
        // Without an item there is nothing to play, so the screen finishes before any player is
        // built and player stays null.
        if (savedItem == null) {
            finish();
            return;
        }
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();

        Uri uri = Uri.parse(savedItem.path);
        // The string is passed as the user agent for HTTP reads by the data sources this factory
        // creates.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "MyExoplayer");
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri));
        // Preparing starts loading, and the playWhenReady flag set below makes playback begin once
        // enough is buffered.
        player.prepare(videoSource);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        // SavedVideoPlayerListener receives this activity along with the player's events.
        player.addListener(new SavedVideoPlayerListener(this));
        loadBannerAd();
        if (!PrefsManager.getInstance(getApplicationContext()).loadSettings().premium) {
            InterstitialAdManager.showAd(this);
        }
        ImageView save = (ImageView) findViewById(R.id.save);
        // The save button's icon is replaced at run time with the wa drawable.
        save.setImageResource(R.drawable.wa);
        findViewById(R.id.back).setOnClickListener(new SavedVideoBackClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteDialogListener(this));
        findViewById(R.id.save).setOnClickListener(new SavedVideoShareClickListener(this));
        findViewById(R.id.share).setOnClickListener(new SavedVideoShareListener(this));
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        if (player != null) {
            // Playback is paused rather than stopped, so the player keeps its position while the
            // screen is hidden.
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            // Releasing frees the player's codecs and other resources; the player can't be used
            // afterwards.
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Picks one of two remote banners with Math.random(): about 70% of the time the first with
     * SavedVideoStoryAdClickListener, otherwise the second with SavedVideoTikTokAdClickListener.
     * Glide then loads the chosen banner into the ad view.
     */
    public final void loadBannerAd() {
        ImageView wifi_ad = (ImageView) findViewById(R.id.ad);
        if (Math.random() <= 0.7) {
            Glide.with(this).load("https://www.banner-host.example/images/gz/banners/728x90.png").into(wifi_ad);
            wifi_ad.setOnClickListener(new SavedVideoStoryAdClickListener(this));
        } else {
            Glide.with(this).load("https://www.banner-host.example/images/ql/banners/320x50.jpg").into(wifi_ad);
            wifi_ad.setOnClickListener(new SavedVideoTikTokAdClickListener(this));
        }

    }
}
