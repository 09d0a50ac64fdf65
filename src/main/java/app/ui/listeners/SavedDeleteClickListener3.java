/*
 * Click handler on the saved image screen that asks for confirmation before deleting. It builds an
 * AlertDialog whose delete button is wired to ImageDeleteConfirmListener and whose dismiss button
 * only closes the dialog, then displays it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedImageActivity;

import java.util.Objects;

public final class SavedDeleteClickListener3 implements View.OnClickListener {
    public final SavedImageActivity activity;

    public SavedDeleteClickListener3(SavedImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedImageActivity activity = this.activity;
        Objects.requireNonNull(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.delet_status_one);
        builder.setPositiveButton(R.string.delete, new ImageDeleteConfirmListener(activity));
        builder.setNegativeButton(R.string.dismiss, null);
        AlertDialog dialog = builder.create();
        // Registered before show() so that DeleteDialogColorListener is already in place to tint
        // the dismiss button when the dialog first appears.
        dialog.setOnShowListener(new DeleteDialogColorListener(dialog));
        dialog.show();
    }
}
