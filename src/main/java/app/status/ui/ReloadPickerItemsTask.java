package app.status.ui;

import app.util.FileStore;

import java.util.List;

/**
 * Background loader; the loaded list goes straight to showStatuses on the UI thread while the
 * fragment is attached.
 */
public final class ReloadPickerItemsTask implements Runnable {
    public final VideoStatusFragment fragment;

    public ReloadPickerItemsTask(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    public final void run() {
        VideoStatusFragment videoStatusFragment = this.fragment;
        if (videoStatusFragment.getContext() != null) {
            // Load on this thread; only the UI update is sent to the main thread.
            List list = FileStore.listVideoFiles(videoStatusFragment.getContext().getApplicationContext());
            if (videoStatusFragment.getActivity() != null) {
                videoStatusFragment.getActivity().runOnUiThread(() -> videoStatusFragment.showStatuses(list));
            }
        }
    }
}
