/*
 * Plays one video full screen with an ExoPlayer instance; the video comes as a serialized
 * GalleryItem in the DATA extra. The player is built and started in onCreate, paused in onPause,
 * and stopped and released in onDestroy. A random promo banner is loaded alongside the player. An
 * interstitial ad is requested at the end of onCreate and again on back press.
 */
package com.qualador.gallery.wa.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.VideoActionClickListener;
import app.ui.listeners.VideoPlayerListener;
import app.ui.listeners.VideoStoryAdClickListener;
import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class VideoActivity extends BaseActivity {

    public PlayerView playerView;
    public SimpleExoPlayer player;

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        playerView = findViewById(R.id.player_view);
        // Without the extra there is nothing to play, so the activity finishes before the player
        // exists. player stays null, which is why onDestroy checks it.
        GalleryItem item = (GalleryItem) getIntent().getSerializableExtra("DATA");
        if (item == null) {
            finish();
            return;
        }
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        // item.path is parsed as a URI. DefaultDataSourceFactory reads it locally or over HTTP
        // depending on its scheme, using the given string as the user agent for HTTP.
        Uri uri = Uri.parse(item.path);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, "MyExoplayer"),
                new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri));
        player.prepare(mediaSource);
        playerView.setPlayer(player);
        // Playback starts as soon as enough has buffered. The listener receives this activity for
        // its callbacks.
        player.setPlayWhenReady(true);
        player.addListener(new VideoPlayerListener(this));

        // Show one of two promo banners at random
        ImageView ad_view = findViewById(R.id.ad);
        // Math.random() lies in [0, 1), so the first banner and its listener are used about 70% of
        // the time and the second otherwise.
        if (Math.random() <= 0.7) {
            Glide.with(this).load("https://cdn.promo.example/images/gz/banners/728x90.png").into(ad_view);
            ad_view.setOnClickListener(new VideoStoryAdClickListener(this));
        } else {
            Glide.with(this).load("https://cdn.promo.example/images/ql/banners/320x50.jpg").into(ad_view);
            ad_view.setOnClickListener(new VideoActionClickListener(this));
        }
        InterstitialAdManager.showAd(this);
    }

    @Override
    public void onPause() {
        // No null check is needed here. When onCreate calls finish(), Android goes straight to
        // onDestroy without calling onPause.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stopping and then releasing frees the player's decoders and other resources. A released
        // player must not be used again.
        if (player != null) {
            player.stop();
            player.release();
        }
        super.onDestroy();
    }
}
