/*
 * Recolors an AlertDialog's negative button once the dialog is shown.
 */
package app.status.ui;

import android.content.DialogInterface;

import app.gallery.model.GalleryItem;

import java.util.List;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogShowListener(final androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final androidx.appcompat.app.AlertDialog alertDialog = this.dialog;
        final List<GalleryItem> items = StatusGridFragment.selectedItems;
        // -2 is DialogInterface.BUTTON_NEGATIVE. getButton only returns the buttons after show,
        // which is why this runs in onShow.
        alertDialog.getButton(-2).setTextColor(-7829368); // negative button in gray
    }
}
