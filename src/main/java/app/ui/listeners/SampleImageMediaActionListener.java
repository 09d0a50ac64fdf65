package app.ui.listeners;

import android.view.View;

import app.ActivityActions;

import com.qualador.gallery.wa.activitys.SampleImagePreviewActivity;

/**
 * Media action button in the sample image preview; it passes the activity to
 * ActivityActions.showTikTokAdOnPreview.
 */
public final class SampleImageMediaActionListener implements View.OnClickListener {
    public final SampleImagePreviewActivity activity;

    public SampleImageMediaActionListener(SampleImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityActions.showTikTokAdOnPreview(this.activity);
    }
}
