/*
 * Opens a delete confirmation for the selected docs, reading the count from the shared
 * GalleryItem.selectedCount. The delete itself is left to DocsDeleteClickListener2, which is
 * handed the toolbar count view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.Objects;
import androidx.appcompat.app.AlertDialog;

public final class DocsDeleteClickListener implements View.OnClickListener {
    public final DocsActivity activity;
    public final TextView countView;

    public DocsDeleteClickListener(DocsActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        DocsActivity docsActivity = activity;
        TextView textView = countView;
        Objects.requireNonNull(docsActivity);
        // With nothing selected, a click does nothing.
        if (GalleryItem.selectedCount > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(docsActivity);
            // One selected item picks the singular message, and two or more pick the plural one.
            builder.setMessage(GalleryItem.selectedCount > 1 ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.setPositiveButton(R.string.delete, new DocsDeleteClickListener2(docsActivity, textView));
            builder.setNegativeButton(R.string.dismiss, null);
            AlertDialog dialog = builder.create();
            // Set before show, so it runs when the dialog appears.
            dialog.setOnShowListener(new DocsDialogShowListener(dialog));
            dialog.show();
        }
    }
}
