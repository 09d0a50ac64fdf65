/*
 * Forwards a click on the multi-video screen to ActivityActions.showStoryAdOnVideoList with the
 * activity; the listener keeps no state beyond that reference.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import app.ActivityActions;

public final class VideoShowAdListener implements View.OnClickListener {
    public final VideoMultiActivity activity;
    
    public VideoShowAdListener(VideoMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        ActivityActions.showStoryAdOnVideoList(activity);
    }
}
