/*
 * Delete-button handler for StatusImagesFragment. When the static GalleryItem.selectedCount is
 * positive and the fragment has a context, it shows a confirmation dialog with Delete, which runs
 * ConfirmDeleteListener, and Dismiss, which only closes it. With zero selected or no context the
 * click does nothing.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;

import java.util.Objects;

public final class DeleteClickListener2 implements View.OnClickListener {
    public final StatusImagesFragment fragment;
    public final TextView countView;

    public DeleteClickListener2(StatusImagesFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        StatusImagesFragment fragment = this.fragment;
        TextView countView = this.countView;
        Objects.requireNonNull(fragment);
        if (GalleryItem.selectedCount > 0 && fragment.getContext() != null) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
            // Message wording follows the count: a count of 1 picks delet_status_one, while 2 or
            // more picks delet_status_multi.
            builder.setMessage(GalleryItem.selectedCount > 1 ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.setPositiveButton(R.string.delete, new ConfirmDeleteListener(fragment, countView));
            builder.setNegativeButton(R.string.dismiss, null);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            // The show listener is attached before show(), so it runs when the dialog first
            // appears.
            dialog.setOnShowListener(new ShowDialogColorListener(dialog));
            dialog.show();
        }
    }
}
