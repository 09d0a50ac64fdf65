package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.R;

import java.util.Objects;

/**
 * Delete prompt for ImageStatusFragment. It opens only when something is selected and a context
 * exists. The message wording follows the count.
 */
public final class DeleteGridClickListener implements View.OnClickListener {
    public final ImageStatusFragment fragment;
    public final TextView countView;

    public DeleteGridClickListener(ImageStatusFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        ImageStatusFragment fragment = this.fragment;
        TextView countView = this.countView;
        Objects.requireNonNull(fragment);
        if (GalleryItem.selectedCount > 0 && fragment.k() != null) {
            b.b.c.g.a_2 builder = new b.b.c.g.a_2(fragment.k());
            builder.b(GalleryItem.selectedCount > 1 ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.d(R.string.delete, new ConfirmDeleteGridListener(fragment, countView));
            builder.c(R.string.dismiss, null);
            b.b.c.g dialog = builder.a();
            dialog.setOnShowListener(new NegativeButtonColorListener(dialog));
            dialog.show();
        }
    }
}
