/*
 * Lists video files through FileStore and passes the list to VideoStatusListUpdateTask on the UI
 * thread. VideoStatusSwipeRefreshListener starts this task on a new thread.
 */
package app.status.ui;

import app.util.FileStore;

import java.util.List;

public final class LoadPickerItemsTask implements Runnable {
    public final VideoStatusFragment fragment;

    public LoadPickerItemsTask(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    public final void run() {
        VideoStatusFragment videoStatusFragment = this.fragment;
        // Both getContext() and getActivity() are checked because the fragment may detach while the load runs.
        if (videoStatusFragment.getContext() != null) {
            List list = FileStore.listVideoFiles(videoStatusFragment.getContext().getApplicationContext());
            if (videoStatusFragment.getActivity() != null) {
                // runOnUiThread moves the list update onto the UI thread, because the listing
                // itself may run on a background thread.
                videoStatusFragment.getActivity().runOnUiThread(new VideoStatusListUpdateTask(videoStatusFragment, list));
            }
        }
    }
}
