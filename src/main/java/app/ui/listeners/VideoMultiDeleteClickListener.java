/*
 * Delete button handler for the multi-video player. It records which video is playing, then asks
 * for confirmation in an AlertDialog whose delete button goes to VideoDeleteConfirmListener and
 * whose dismiss button only closes it.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.VideoMultiActivity;

public final class VideoMultiDeleteClickListener implements View.OnClickListener {
    public final VideoMultiActivity activity;

    public VideoMultiDeleteClickListener(VideoMultiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VideoMultiActivity activity = this.activity;
        // Stored on the activity before the dialog opens, so the value reflects the video shown at
        // the moment of the tap, not the one playing when delete is confirmed.
        activity.position = activity.player.getCurrentWindowIndex();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.delet_status_one);
        builder.setPositiveButton(R.string.delete, new VideoDeleteConfirmListener(activity));
        builder.setNegativeButton(R.string.dismiss, null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new VideoDialogShowListener(dialog));
        dialog.show();
    }
}
