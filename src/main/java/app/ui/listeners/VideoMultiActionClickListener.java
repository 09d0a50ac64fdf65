/*
 * Bound to a control on the multi-video screen; the click carries no data of its own, and the
 * captured activity is all it passes on.
 */
package app.ui.listeners;

import android.view.View;

import app.ActivityActions;

import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import java.util.Objects;

/**
 * Click handler that hands the multi-video activity to ActivityActions.showTikTokAdOnVideoList.
 */
public final class VideoMultiActionClickListener implements View.OnClickListener {
    public final VideoMultiActivity activity;

    public VideoMultiActionClickListener(VideoMultiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoMultiActivity activity = this.activity;
        // Throws a NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(activity);
        ActivityActions.showTikTokAdOnVideoList(activity);
    }
}
