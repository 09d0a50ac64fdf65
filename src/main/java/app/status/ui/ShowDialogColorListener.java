/*
 * Show listener that greys the text of the negative button once the AlertDialog is on screen.
 * AlertDialog creates its buttons when it is shown, so the colour is set in onShow.
 */
package app.status.ui;

import android.content.DialogInterface;
import android.graphics.Color;

import app.gallery.model.GalleryItem;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

public final class ShowDialogColorListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public ShowDialogColorListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        List<GalleryItem> itemList = StatusImagesFragment.selectedItems;
        // -2 is DialogInterface.BUTTON_NEGATIVE.
        dialog.getButton(-2).setTextColor(Color.GRAY);
    }
}
