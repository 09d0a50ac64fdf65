/*
 * Plays a set of gallery audio items as one queue, starting at the item chosen by the caller. The
 * TYPE extra picks which fragment's shared static list getAudioList returns, and a null list ends
 * the activity before any player exists. onCreate builds the player, turns each item path into a
 * source, joins them in order and seeks to the POSITION extra; onPause only halts playback and
 * onDestroy stops and releases the player. onCreate also shows an interstitial and starts a native
 * ad request whose result goes to AudioNativeAdLoadedListener.
 */
package com.qualador.gallery.wa.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.gallery.model.GalleryItem;
import app.status.ui.ImageStatusFragment;
import app.status.ui.StatusImagesFragment;
import app.ui.listeners.AudioBackClickListener;
import app.ui.listeners.AudioDeleteClickListener;
import app.ui.listeners.AudioNativeAdLoadedListener;
import app.ui.listeners.AudioPlayerListener;
import app.ui.listeners.AudioRepostClickListener;
import app.ui.listeners.AudioShareClickListener;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import c.e.b.c.a.v.a_2;
import com.google.android.gms.common.internal.Preconditions;
import app.proto.ar;
import app.proto.cq;
import app.proto.cr;
import app.proto.ix;
import app.proto.m50;
import app.proto.mt;
import app.proto.nt;
import app.proto.s80;
import app.proto.tr;
import app.proto.vq;
import app.proto.yt;
import app.proto.zt;

import com.qualador.gallery.wa.R;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.List;

public class AudioMultiActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public String logTag = "TAG";
    public SimpleExoPlayer player;
    public PlayerView playerView;
    /**
     * Index of the item in getAudioList where playback begins. It defaults to 0 when the POSITION
     * extra is absent.
     */
    public int position = DEFAULT_INDEX;
    /**
     * From the TYPE extra: 2 selects StatusImagesFragment.selectedItems, 1 selects
     * ImageStatusFragment.imageList, and any other value selects no list.
     */
    public int mediaType;
    public NativeAd nativeAd;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_multi);
        this.playerView = (PlayerView) findViewById(R.id.player_view);
        this.mediaType = getIntent().getIntExtra("TYPE", 0);
        this.position = getIntent().getIntExtra("POSITION", DEFAULT_INDEX);

        // Without a list there is nothing to queue, so the activity closes before the player is
        // created and player stays null.
        if (this.getAudioList() == null) {
            finish();
            return;
        }

        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(this);

        DefaultTrackSelector defaultTrackSelector = new DefaultTrackSelector(this);

        DefaultLoadControl loadControl = new DefaultLoadControl();

        this.player = new SimpleExoPlayer.Builder(this, defaultRenderersFactory).setTrackSelector(defaultTrackSelector).setLoadControl(loadControl).build();
        int i = 0;

        // The array is sized from one call to getAudioList and filled from another, so both calls
        // must see the same list with the same size. Slot i follows the list order, so the queue
        // order matches the list: items [a, b, c] become sources 0, 1 and 2.
        ProgressiveMediaSource[] mediaSources = new ProgressiveMediaSource[this.getAudioList().size()];

        for (GalleryItem file : this.getAudioList()) {
            mediaSources[i] = new ProgressiveMediaSource.Factory(
                    new DefaultDataSourceFactory(this, "MyExoplayer"),
                    new DefaultExtractorsFactory())
                    .createMediaSource(MediaItem.fromUri(
                    Uri.parse(file.path)));
            ++i;
        }

        // All selected files are queued so the player can move between them
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource(mediaSources);
        this.player.prepare(concatenatingMediaSource);
        // This selects a window in the concatenated timeline, so each source is one entry. For
        // example, POSITION 2 starts at the beginning of the third item.
        this.player.seekToDefaultPosition(this.position);
        this.playerView.setPlayer(this.player);
        this.player.setPlayWhenReady(true);
        AudioPlayerListener componentListener = new AudioPlayerListener(this);
        this.player.addListener(componentListener);
        findViewById(R.id.back).setOnClickListener(new AudioBackClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new AudioDeleteClickListener(this));
        findViewById(R.id.save).setOnClickListener(new AudioRepostClickListener(this));
        findViewById(R.id.share).setOnClickListener(new AudioShareClickListener(this));
        // An interstitial is shown when the player opens, and again on back press.
        InterstitialAdManager.showAd(this);

        // The native ad for the NATIVE_SECONDARY unit is built step by step: create the builder,
        // attach the loaded-ad listener, set the options, build the loader and send the request.
        // Each step catches its own RemoteException, logs it and moves on, so an ad failure never
        // stops the activity.
        String string = getString(R.string.NATIVE_SECONDARY);
        Preconditions.g(this, "context cannot be null");
        ar arVar = cr.f.b;
        m50 adapterCreator = new m50();
        tr builderDelegate = (tr) new vq(arVar, this, string, adapterCreator).d(this, false);

        AudioNativeAdLoadedListener onNativeAdLoadedListener = new AudioNativeAdLoadedListener(this);

        try {
            builderDelegate.O0(new s80(onNativeAdLoadedListener));
        } catch (RemoteException e) {
            a_2.d3("Failed to add google native ad listener", e);
        }

        try {
            ix ix = new ix(4, false, -1, false, 1, null, false, 0);
            builderDelegate.R1(ix);
        } catch (RemoteException e) {
            a_2.d3("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builderDelegate.b(), cq.a);
        } catch (RemoteException e) {
            // If building fails, a loader around a stub delegate stands in, so the load call below
            // still has a loader to call.
            a_2.P2("Failed to build AdLoader.", e);

            zt loaderStub = new zt();
            yt stubDelegate = new yt(loaderStub);
            adLoader = new AdLoader(this, stubDelegate, cq.a);
        }

        mt adRequestBuilder = new mt();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        nt adRequest = new nt(adRequestBuilder);

        try {
            adLoader.c_4.Y(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            a_2.P2("Failed to load ad.", e);
        }
    }

    @Override
    public void onDestroy() {
        // The player can be null here because onCreate may finish the activity before creating it.
        if (this.player != null) {
            this.player.stop();
            this.player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only play-when-ready is cleared here; the queue and position stay in the player until
        // onDestroy releases it.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
    }

    /**
     * Returns a fragment's shared static list itself, so any change made to that list elsewhere is
     * seen here.
     */
    public final List<GalleryItem> getAudioList() {
        if (mediaType == 2) {
            return StatusImagesFragment.selectedItems;
        }
        if (mediaType == 1) {
            return ImageStatusFragment.imageList;
        }
        return null;
    }
}
