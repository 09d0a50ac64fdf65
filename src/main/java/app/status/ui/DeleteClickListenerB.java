package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import b.b.c.g;
import com.qualador.gallery.wa.R;

public final class DeleteClickListenerB implements View.OnClickListener {

    public final TextView countView;

    public final StatusGridFragment host;

    public DeleteClickListenerB(StatusGridFragment host, TextView countView) {
        this.host = host;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        // Opens the dialog only with at least one selection and an attached context.
        if (GalleryItem.selectedCount > 0 && host.k() != null) {
            g.a_2 builder = new g.a_2(host.k());
            // One selected item gets the singular message; more get the plural one.
            builder.b((GalleryItem.selectedCount > 1) ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.d(R.string.delete, new DeleteClickListener3(host, countView));
            builder.c(R.string.dismiss, null);
            g dialog = builder.a();
            // Styles the dialog buttons when it is shown.
            dialog.setOnShowListener(new DialogShowListener(dialog));
            dialog.show();
        }
    }
}
