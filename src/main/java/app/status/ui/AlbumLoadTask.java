package app.status.ui;

import java.util.List;

/**
 * Background loader for the grid; the result goes back on the UI thread only while the fragment is
 * attached.
 */
public final class AlbumLoadTask implements Runnable {
    public final StatusGridFragment fragment;

    public AlbumLoadTask(StatusGridFragment statusGridFragment) {
        this.fragment = statusGridFragment;
    }

    public final void run() {
        StatusGridFragment statusGridFragment = this.fragment;
        if (statusGridFragment.k() != null) {
            List list = b.s.a_2.r(statusGridFragment.k().getApplicationContext());
            if (statusGridFragment.g() != null) {
                statusGridFragment.g().runOnUiThread(new FolderListUpdateTaskB(statusGridFragment, list));
            }
        }
    }
}
