/*
 * Back control on the saved image viewer; a tap calls the activity's onBackPressed, matching the
 * system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.SavedImageActivity;

public final class SavedImageBackClickListener implements View.OnClickListener {

    public final SavedImageActivity activity;

    public SavedImageBackClickListener(SavedImageActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
