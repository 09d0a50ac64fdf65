package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.StatusPreviewActivity;

/**
 * Asks for confirmation before deleting the current status.
 */
public final class StatusPreviewDeleteClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusPreviewDeleteClickListener(StatusPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        b.b.c.g.a_2 dialogBuilder = new b.b.c.g.a_2(activity);
        dialogBuilder.b(R.string.delet_status_one);
        // The confirm listener does the deletion; dismiss passes a null listener, so it just
        // closes the dialog.
        dialogBuilder.d(R.string.delete, new StatusPreviewDeleteConfirmListener(activity));
        dialogBuilder.c(R.string.dismiss, null);
        final b.b.c.g dialog = dialogBuilder.a();
        // The show listener needs the built dialog so it can restyle that dialog's button.
        dialog.setOnShowListener(new StatusPreviewDialogShowListener(dialog));
        dialog.show();
    }
}
