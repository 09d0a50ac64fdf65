/*
 * Opens a delete confirmation for the selected saved items, reading the count from the shared
 * GalleryItem.selectedCount. The delete itself belongs to SavedDeleteClickListener2, which is
 * handed the toolbar count view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedActivity;

import java.util.Objects;
import androidx.appcompat.app.AlertDialog;

public final class SavedDeleteClickListener implements View.OnClickListener {
    public final SavedActivity activity;
    public final TextView countView;

    public SavedDeleteClickListener(SavedActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        SavedActivity savedActivity = activity;
        TextView textView = countView;
        Objects.requireNonNull(savedActivity);
        // A click with nothing selected is ignored.
        if (GalleryItem.selectedCount > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(savedActivity);
            // A count of 1 picks the singular message, and 2 or more pick the plural one.
            builder.setMessage(GalleryItem.selectedCount > 1 ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.setPositiveButton(R.string.delete, new SavedDeleteClickListener2(savedActivity, textView));
            builder.setNegativeButton(R.string.dismiss, null);
            AlertDialog dialog = builder.create();
            // Attached before show, so it runs when the dialog appears.
            dialog.setOnShowListener(new SavedDialogShowListener(dialog));
            dialog.show();
        }
    }
}
