package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.VideoActivity;

import app.ActivityActions;

/**
 * Story promo banner tap on the video screen, delegated to ActivityActions.showStoryAdOnViewer.
 */
public final class VideoStoryAdClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoStoryAdClickListener(VideoActivity a) {
        this.activity = a;
    }

    /**
     * Only the held activity is passed on, so this works on any view it is attached to.
     */
    @Override
    public final void onClick(View v) {
        VideoActivity a = this.activity;
        ActivityActions.showStoryAdOnViewer(a);
    }
}
