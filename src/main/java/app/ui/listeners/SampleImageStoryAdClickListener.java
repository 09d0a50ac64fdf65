/*
 * Holds the image preview activity only so it can pass it to the shared story action on each
 * click; it keeps no other state.
 */
package app.ui.listeners;

import android.view.View;

import app.ActivityActions;

import com.qualador.gallery.wa.activitys.SampleImagePreviewActivity;

/**
 * Story promo banner in the sample image preview; it calls ActivityActions.showStoryAdOnPreview.
 */
public final class SampleImageStoryAdClickListener implements View.OnClickListener {
    public final SampleImagePreviewActivity activity;

    public SampleImageStoryAdClickListener(SampleImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityActions.showStoryAdOnPreview(this.activity);
    }
}
