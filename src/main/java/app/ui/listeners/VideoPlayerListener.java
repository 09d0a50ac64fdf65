/*
 * Keeps the video screen awake only while playback is live. FLAG_KEEP_SCREEN_ON (128) is added for
 * playWhenReady with STATE_READY (3), and cleared for paused, buffering or ended states.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.VideoActivity;
import com.google.android.exoplayer2.Player;

public class VideoPlayerListener implements Player.EventListener {
    public final VideoActivity activity;

    public VideoPlayerListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        if (playWhenReady && state == 3) {
            this.activity.getWindow().addFlags(128);
        } else {
            this.activity.getWindow().clearFlags(128);
        }
    }
}
