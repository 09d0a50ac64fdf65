package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.SavedImageActivity;

import app.ActivityActions;

/**
 * Delegates a tap on the story promo banner to ActivityActions.showStoryAdOnViewer for this screen.
 */
public final class SavedImageStoryAdClickListener implements View.OnClickListener {

    public final SavedImageActivity activity;

    public SavedImageStoryAdClickListener(SavedImageActivity a) {
        this.activity = a;
    }

    /**
     * The clicked view is not used; the same action runs whichever view this listener is set on.
     */
    @Override
    public final void onClick(View v) {
        SavedImageActivity a = this.activity;
        ActivityActions.showStoryAdOnViewer(a);
    }

}
