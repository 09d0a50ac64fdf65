/*
 * Colours the delete dialog's negative button grey once the dialog is shown. AlertDialog creates
 * its buttons only when shown, so getButton would return null any earlier.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import com.qualador.gallery.wa.activitys.AudioMultiActivity;
import androidx.appcompat.app.AlertDialog;

public final class AudioDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    
    public AudioDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onShow(DialogInterface dialog) {
        int index = AudioMultiActivity.DEFAULT_INDEX;
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}
