/*
 * Lists image files with FileStore.listImageFiles using the application context, then shows them
 * through StatusGridFragment.showItems on the UI thread. Unlike StatusGridListUpdateTask, it
 * leaves the refresh indicator alone.
 */
package app.status.ui;

import java.util.List;

import app.util.FileStore;

public final class StatusGridLoadTask implements Runnable {
    public final StatusGridFragment host;

    public StatusGridLoadTask(StatusGridFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // A fragment with no context is detached, so nothing is loaded.
        if (this.host.getContext() == null)
            return;
        List items = FileStore.listImageFiles(this.host.getContext().getApplicationContext());
        if (this.host.getActivity() != null)
            this.host.getActivity().runOnUiThread(() -> {
                this.host.showItems(items);
            });
    }
}
