package app.status.ui;

import android.widget.TextView;

import app.dialog.ProgressDialog;
import app.storage.FileStore;

import java.util.List;

public final class DeleteResultTaskB implements Runnable {
    public final TextView countView;

    public final ProgressDialog dialog;

    public final ImageStatusFragment host;

    public final List items;

    public DeleteResultTaskB(ImageStatusFragment host, List items, TextView countView, ProgressDialog dialog) {
        this.host = host;
        this.items = items;
        this.countView = countView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Runs off the UI thread; file deletion blocks.
        FileStore.deleteFiles(this.host.k(), this.items);
        // A null activity means the fragment is detached, so no UI update is posted.
        if (this.host.g() != null)
            this.host.g().runOnUiThread(new DeleteFinishTask(this.host, this.countView, this.dialog));
    }
}
