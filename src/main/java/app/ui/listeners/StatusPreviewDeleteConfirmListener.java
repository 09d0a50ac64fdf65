/*
 * Deletes the file of the preview's current item, removes that item from the adapter, and marks
 * the activity as saved. When the last item is gone, the screen finishes with RESULT_OK and an
 * empty result intent.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import app.util.FileStore;

public final class StatusPreviewDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusPreviewDeleteConfirmListener(StatusPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The path is read before the item is removed at the same position, so the deleted file
        // and the removed entry match.
        FileStore.deleteMediaFile(
                activity, activity.adapter.items.get(activity.position).path
        );
        activity.adapter.items.remove(activity.position);
        activity.saved = true;
        // Tell the pager that its data changed
        activity.adapter.notifyDataSetChanged();
        if (activity.adapter.items.isEmpty()) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }
    }
}
