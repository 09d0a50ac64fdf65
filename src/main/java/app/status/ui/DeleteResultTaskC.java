/*
 * Deletes the given items for StatusImagesFragment with FileStore.deleteMediaFiles, then schedules
 * StatusImagesDeleteCompleteTask through runOnUiThread so the view is updated on the UI thread.
 */
package app.status.ui;

import android.widget.TextView;

import app.dialog.ProgressDialog;
import app.util.FileStore;

import java.util.List;

public final class DeleteResultTaskC implements Runnable {
    public final TextView countView;

    public final ProgressDialog dialog;

    public final StatusImagesFragment host;

    public final List items;

    public DeleteResultTaskC(StatusImagesFragment host, List items, TextView countView, ProgressDialog dialog) {
        this.host = host;
        this.items = items;
        this.countView = countView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        FileStore.deleteMediaFiles(this.host.getContext(), this.items);
        // A detached fragment has no activity. In that case the files are gone but the completion
        // task never runs.
        if (this.host.getActivity() != null)
            this.host.getActivity().runOnUiThread(new StatusImagesDeleteCompleteTask(this.host, this.countView, this.dialog));
    }
}
