package app.ui.listeners;

import android.view.View;

import app.ActivityActions;

import com.qualador.gallery.wa.activitys.SampleImagePreviewActivity;

/**
 * Scan button in the sample image preview; it hands the whole activity to
 * ActivityActions.showStoryAdOnPreview.
 */
public final class SampleImageScanClickListener implements View.OnClickListener {
    public final SampleImagePreviewActivity activity;

    public SampleImageScanClickListener(SampleImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityActions.showStoryAdOnPreview(this.activity);
    }
}
