/*
 * Forwards a click on the saved-image screen to ActivityActions.showTikTokAdOnSavedImage, passing
 * the activity; the listener holds no other state.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.SavedImageActivity;

import app.ActivityActions;

public final class ImageShowAdListener implements View.OnClickListener {
    public final SavedImageActivity activity;
    
    public ImageShowAdListener(SavedImageActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        ActivityActions.showTikTokAdOnSavedImage(activity);
    }
}
