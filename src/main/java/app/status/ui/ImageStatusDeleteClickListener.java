/*
 * Delete-button handler for ImageStatusFragment. When the static GalleryItem.selectedCount is
 * above zero and the fragment has a context, it shows a confirmation dialog. Delete runs
 * ImageStatusConfirmDeleteListener and Dismiss just closes it. With nothing selected or no context
 * the click is ignored.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;

import java.util.Objects;

public final class ImageStatusDeleteClickListener implements View.OnClickListener {
    public final ImageStatusFragment fragment;
    public final TextView countView;

    public ImageStatusDeleteClickListener(ImageStatusFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        ImageStatusFragment fragment = this.fragment;
        TextView countView = this.countView;
        Objects.requireNonNull(fragment);
        if (GalleryItem.selectedCount > 0 && fragment.getContext() != null) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.getContext());
            // The count picks the wording: 1 gives delet_status_one, and 2 or more gives
            // delet_status_multi.
            builder.setMessage(GalleryItem.selectedCount > 1 ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.setPositiveButton(R.string.delete, new ImageStatusConfirmDeleteListener(fragment, countView));
            builder.setNegativeButton(R.string.dismiss, null);
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            // The show listener is set before show(), so NegativeButtonColorListener runs as the
            // dialog first appears.
            dialog.setOnShowListener(new NegativeButtonColorListener(dialog));
            dialog.show();
        }
    }
}
