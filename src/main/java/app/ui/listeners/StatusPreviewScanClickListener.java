package app.ui.listeners;

import android.view.View;

import app.ActivityActions;

import com.qualador.gallery.wa.activitys.StatusPreviewActivity;

/**
 * Click handler for the status preview scan button; it hands the whole activity to
 * ActivityActions.showStoryAdOnPreview.
 */
public final class StatusPreviewScanClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusPreviewScanClickListener(StatusPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityActions.showStoryAdOnPreview(this.activity);
    }
}
