/*
 * Lists image files through FileStore on whatever thread runs this task, then hands the list to
 * StatusGridListUpdateTask on the UI thread. It skips all work if the fragment has no context, and
 * skips the hand-off if it has no activity.
 */
package app.status.ui;

import app.util.FileStore;

import java.util.List;

public final class AlbumLoadTask implements Runnable {
    public final StatusGridFragment fragment;

    public AlbumLoadTask(StatusGridFragment statusGridFragment) {
        this.fragment = statusGridFragment;
    }

    public final void run() {
        StatusGridFragment statusGridFragment = this.fragment;
        if (statusGridFragment.getContext() != null) {
            List list = FileStore.listImageFiles(statusGridFragment.getContext().getApplicationContext());
            if (statusGridFragment.getActivity() != null) {
                statusGridFragment.getActivity().runOnUiThread(new StatusGridListUpdateTask(statusGridFragment, list));
            }
        }
    }
}
