package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

import java.util.Objects;

/**
 * Asks for confirmation before the current saved video is deleted.
 */
public final class DeleteDialogListener implements View.OnClickListener {
    public final SavedVideoActivity activity;

    public DeleteDialogListener(SavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        b.b.c.g.a_2 builder = new b.b.c.g.a_2(activity);
        builder.b(R.string.delet_status_one);
        // Only the positive button deletes; the dismiss button passes a null listener and simply
        // closes the dialog.
        builder.d(R.string.delete, new DeleteConfirmListener(activity));
        builder.c(R.string.dismiss, null);
        b.b.c.g dialog = builder.a();
        // The show listener gets the built dialog so it can act on it once shown.
        dialog.setOnShowListener(new SavedVideoDialogShowListener(dialog));
        dialog.show();
    }
}
