package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;

import com.qualador.gallery.wa.activitys.AudioMultiActivity;

/**
 * Greys out the negative button once the audio delete dialog is shown.
 */
public final class AudioDialogShowListener implements DialogInterface.OnShowListener {
    public final b.b.c.g dialog;
    
    public AudioDialogShowListener(b.b.c.g dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onShow(DialogInterface dialog) {
        int index = AudioMultiActivity.DEFAULT_INDEX;
        // Dialog buttons only exist after show, so they cannot be styled earlier.
        this.dialog.d(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
    }
}
