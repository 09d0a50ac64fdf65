package app.status.ui;

import java.util.List;

/**
 * Runs off the UI thread; it loads items and hands them to the UI thread only if the fragment is
 * still attached.
 */
public final class LoadPickerItemsTask implements Runnable {
    public final VideoStatusFragment fragment;

    public LoadPickerItemsTask(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    public final void run() {
        VideoStatusFragment videoStatusFragment = this.fragment;
        // Both k() and g() are checked because the fragment may detach while the load runs.
        if (videoStatusFragment.k() != null) {
            List list = b.s.a_2.x(videoStatusFragment.k().getApplicationContext());
            if (videoStatusFragment.g() != null) {
                videoStatusFragment.g().runOnUiThread(new FolderListUpdateTask(videoStatusFragment, list));
            }
        }
    }
}
