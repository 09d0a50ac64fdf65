/*
 * Leaves the status preview when the attached view is clicked, by passing the click to the
 * activity's back handling.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.StatusPreviewActivity;

public final class StatusPreviewBackClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusPreviewBackClickListener(StatusPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
