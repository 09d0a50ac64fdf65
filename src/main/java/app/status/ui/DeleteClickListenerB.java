/*
 * Click handler for the StatusGridFragment delete action. It confirms in an AlertDialog and passes
 * the host and count view to StatusGridConfirmDeleteListener, which runs when delete is pressed.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import androidx.appcompat.app.AlertDialog;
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
        // This is skipped when nothing is selected or the fragment has no context, so no dialog
        // appears in either case.
        if (GalleryItem.selectedCount > 0 && host.getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(host.getContext());
            // Any count above 1 uses delet_status_multi, for example 2 or 10, and exactly 1 uses
            // delet_status_one.
            builder.setMessage((GalleryItem.selectedCount > 1) ? R.string.delet_status_multi : R.string.delet_status_one);
            builder.setPositiveButton(R.string.delete, new StatusGridConfirmDeleteListener(host, countView));
            builder.setNegativeButton(R.string.dismiss, null);
            AlertDialog dialog = builder.create();
            // DialogShowListener gets the dialog itself so it can reach the buttons once the
            // dialog is shown.
            dialog.setOnShowListener(new DialogShowListener(dialog));
            dialog.show();
        }
    }
}
