/*
 * Keeps the screen awake only while audio is really playing. FLAG_KEEP_SCREEN_ON (128) is set when
 * playWhenReady holds and the state is STATE_READY (3), and it is cleared in every other case.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.AudioMultiActivity;
import com.google.android.exoplayer2.Player;

public class AudioPlayerListener implements Player.EventListener {
    public final AudioMultiActivity activity;

    public AudioPlayerListener(AudioMultiActivity activity) {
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
