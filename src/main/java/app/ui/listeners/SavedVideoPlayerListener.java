/*
 * Keeps the screen on during saved-video playback only. Flag 128, FLAG_KEEP_SCREEN_ON, is added
 * when playWhenReady is true and the state is 3, STATE_READY, and it is cleared in every other
 * case.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedVideoActivity;
import com.google.android.exoplayer2.Player;

public class SavedVideoPlayerListener implements Player.EventListener {
    public final SavedVideoActivity activity;

    public SavedVideoPlayerListener(SavedVideoActivity activity) {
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
