package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.VideoActivity;

import app.ActivityActions;

/**
 * Save tap on the video screen, delegated to ActivityActions.showStoryAdOnViewer.
 */
public final class VideoSaveClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoSaveClickListener(VideoActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        VideoActivity a = this.activity;
        ActivityActions.showStoryAdOnViewer(a);
    }
}
