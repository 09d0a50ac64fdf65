/*
 * Routes a click on the multi-video screen's back control to the activity's onBackPressed, so it
 * behaves like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.VideoMultiActivity;

public final class VideoBackClickListener implements View.OnClickListener {
    public final VideoMultiActivity activity;
    
    public VideoBackClickListener(VideoMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
