package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;

import java.util.Objects;

/**
 * Asks before deleting. The message wording follows selectedCount: 1 gives the single wording,
 * more gives the plural one. With nothing selected, no dialog opens.
 */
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
        if (GalleryItem.selectedCount > 0 && fragment.k() != null) {
            b.b.c.g.a_2 builder = new b.b.c.g.a_2(fragment.k());
            builder.b(GalleryItem.selectedCount > 1 ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.d(R.string.delete, new ConfirmDeleteListener(fragment, countView));
            // A null listener just closes the dialog.
            builder.c(R.string.dismiss, null);
            b.b.c.g dialog = builder.a();
            dialog.setOnShowListener(new ShowDialogColorListener(dialog));
            dialog.show();
        }
    }
}
