/*
 * Holds the saved-video activity and passes it unchanged to ActivityActions on every click. The
 * clicked view itself is never read.
 */
package app.ui.listeners;

import android.view.View;

import app.ActivityActions;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

/**
 * Sends a click on the story promo banner to ActivityActions.showStoryAdOnSavedVideo.
 */
public final class SavedVideoStoryAdClickListener implements View.OnClickListener {
    public final SavedVideoActivity activity;

    public SavedVideoStoryAdClickListener(SavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityActions.showStoryAdOnSavedVideo(this.activity);
    }
}
