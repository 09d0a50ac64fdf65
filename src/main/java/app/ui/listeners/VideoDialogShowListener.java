/*
 * Turns the video delete dialog's negative button grey at show time. AlertDialog builds its
 * buttons only when shown, so getButton returns null earlier.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import com.qualador.gallery.wa.activitys.VideoMultiActivity;
import androidx.appcompat.app.AlertDialog;

public final class VideoDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    
    public VideoDialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onShow(DialogInterface dialog) {
        int color = VideoMultiActivity.DEFAULT_POSITION;
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}
