/*
 * Routes a click on the saved-video screen's back control to the activity's onBackPressed, so it
 * acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.SavedVideoActivity;

public final class SavedVideoBackClickListener implements View.OnClickListener {
    public final SavedVideoActivity activity;
    
    public SavedVideoBackClickListener(SavedVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
