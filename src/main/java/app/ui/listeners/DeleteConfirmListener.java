/*
 * Acts as the positive button of the delete dialog. It removes the saved video's file by its path,
 * reports RESULT_OK (-1) with an empty intent, and closes the screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.qualador.gallery.wa.activitys.SavedVideoActivity;
import app.util.FileStore;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SavedVideoActivity activity;

    public DeleteConfirmListener(SavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SavedVideoActivity activity = this.activity;
        FileStore.deleteMediaFile(activity, activity.savedItem.path);
        // The result must be set before finish, or it does not reach the caller.
        activity.setResult(-1, new Intent());
        activity.finish();
    }
}
