/*
 * Plays every video in the static VideoStatusFragment.videoList as one ExoPlayer playlist,
 * starting at the index from the POSITION extra. Each GalleryItem path becomes a progressive media
 * source, and the sources are joined so the player moves on to the next video when one ends. The
 * public position and player fields are open to the back, delete, save and share listeners, which
 * each receive this activity. An interstitial is requested on start for non-premium settings and
 * on every back press, and a random promo banner is shown.
 */
package com.qualador.gallery.wa.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import app.ui.click.BaseActivity;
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
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public class VideoMultiActivity extends BaseActivity {

    public PlayerView playerView;
    public SimpleExoPlayer player;

    /**
     * Index of the starting video in videoList. It is set once from the intent, and this class
     * does not update it during playback.
     */
    public int position = 0;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_multi);
        playerView = findViewById(R.id.player_view);
        position = getIntent().getIntExtra("POSITION", DEFAULT_POSITION);
        // videoList is static state filled elsewhere. If it is null the activity closes before the
        // player is built, leaving player null for the check in onDestroy.
        if (VideoStatusFragment.videoList == null) {
            finish();
            return;
        }
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();

        // Builds one source per list item, in list order, so array index i matches the item's
        // index in videoList and its window index in the playlist.
        ProgressiveMediaSource[] mediaSources = new ProgressiveMediaSource[VideoStatusFragment.videoList.size()];
        int i = 0;
        for (GalleryItem item : VideoStatusFragment.videoList) {
            mediaSources[i] = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(this, "MyExoplayer"),
                    new DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(Uri.parse(item.path)));
            i++;
        }
        // All videos are played as one playlist starting at the selected one
        ConcatenatingMediaSource concatenatedSource =
                new ConcatenatingMediaSource(mediaSources);
        player.prepare(concatenatedSource);
        // Seeks to the default start of window number position; for example, POSITION 2 starts the
        // third video from its beginning.
        player.seekToDefaultPosition(position);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        player.addListener(new VideoKeepScreenOnListener(this));

        AppSettings settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        // Only non-premium settings get the start-up interstitial, while onBackPressed requests
        // one on every back press.
        if (!settings.premium) {
            InterstitialAdManager.showAd(this);
        }

        findViewById(R.id.back).setOnClickListener(new VideoBackClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new VideoMultiDeleteClickListener(this));
        findViewById(R.id.save).setOnClickListener(new VideoSaveClickListener2(this));
        findViewById(R.id.share).setOnClickListener(new VideoMultiShareClickListener(this));

        // Show one of two promo banners at random
        ImageView ad_view = findViewById(R.id.ad);
        // The same 70/30 split as in the other preview screens, since Math.random() lies in [0,
        // 1).
        if (Math.random() <= 0.7) {
            Glide.with(this).load("https://cdn.promo.example/images/gz/banners/728x90.png").into(ad_view);
            ad_view.setOnClickListener(new VideoShowAdListener(this));
        } else {
            Glide.with(this).load("https://cdn.promo.example/images/ql/banners/320x50.jpg").into(ad_view);
            ad_view.setOnClickListener(new VideoMultiActionClickListener(this));
        }
    }

    @Override
    public void onPause() {
        // onPause is not reached when onCreate finished early, so player is always set here.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
        }
        super.onDestroy();
    }

}
