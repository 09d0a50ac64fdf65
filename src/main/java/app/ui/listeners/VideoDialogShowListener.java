package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import com.qualador.gallery.wa.activitys.VideoMultiActivity;

/**
 * Greys out the negative button once the video delete dialog is shown.
 */
public final class VideoDialogShowListener implements DialogInterface.OnShowListener {
    public final b.b.c.g dialog;
    
    public VideoDialogShowListener(b.b.c.g dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onShow(DialogInterface dialog) {
        int color = VideoMultiActivity.DEFAULT_POSITION;
        // Buttons exist only after the dialog is shown, so styling happens here.
        this.dialog.d(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}
