/*
 * Click handler on the video screen; holding the VideoActivity lets it pass that screen to the
 * static ActivityActions helper.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.VideoActivity;

import app.ActivityActions;

/**
 * Delegates the tap to ActivityActions.showTikTokAdOnVideo for the video screen.
 */
public final class VideoActionClickListener implements View.OnClickListener {

    /**
     * Set once at construction and kept for as long as the view holds this listener.
     */
    public final VideoActivity activity;

    public VideoActionClickListener(VideoActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        VideoActivity a = this.activity;
        ActivityActions.showTikTokAdOnVideo(a);
    }
}
