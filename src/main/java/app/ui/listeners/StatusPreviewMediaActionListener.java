/*
 * Passes a click on the status preview's media action button, together with the preview activity,
 * to the shared showTikTokAdOnPreview action.
 */
package app.ui.listeners;

import android.view.View;

import app.ActivityActions;

import com.qualador.gallery.wa.activitys.StatusPreviewActivity;

public final class StatusPreviewMediaActionListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusPreviewMediaActionListener(StatusPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityActions.showTikTokAdOnPreview(this.activity);
    }
}
