/*
 * Keeps the screen awake only while the video on the multi video screen is actually playing. It
 * sets the keep-screen-on window flag then and clears it for every other player state.
 */
package app.ui.listeners;

import android.view.WindowManager;

import com.qualador.gallery.wa.activitys.VideoMultiActivity;
import com.google.android.exoplayer2.Player;

public class VideoKeepScreenOnListener implements Player.EventListener {
    public final VideoMultiActivity activity;

    public VideoKeepScreenOnListener(VideoMultiActivity videoMultiActivity) {
        activity = videoMultiActivity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playerState) {
        // 3: the player is ready
        if (playWhenReady && playerState == 3) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            // This branch covers pause, buffering, end and idle, so the screen can sleep again in
            // each of them.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
