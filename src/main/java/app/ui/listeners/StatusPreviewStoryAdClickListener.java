package app.ui.listeners;

import android.view.View;

import app.ActivityActions;

import com.qualador.gallery.wa.activitys.StatusPreviewActivity;

/**
 * Click handler for the status preview story promo banner; it hands the whole activity to
 * ActivityActions.showStoryAdOnPreview.
 */
public final class StatusPreviewStoryAdClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusPreviewStoryAdClickListener(StatusPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view plays no part; the same activity instance is handed on every time.
     */
    @Override
    public final void onClick(View v) {
        ActivityActions.showStoryAdOnPreview(this.activity);
    }
}
