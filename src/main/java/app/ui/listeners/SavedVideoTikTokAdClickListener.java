/*
 * Holds the saved-video activity and forwards it to the matching ActivityActions call on each
 * click, ignoring which view was clicked.
 */
package app.ui.listeners;

import android.view.View;

import app.ActivityActions;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

/**
 * Sends a click on the TikTok promo banner to ActivityActions.showTikTokAdOnSavedVideo.
 */
public final class SavedVideoTikTokAdClickListener implements View.OnClickListener {
    public final SavedVideoActivity activity;

    public SavedVideoTikTokAdClickListener(SavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityActions.showTikTokAdOnSavedVideo(this.activity);
    }
}
