package app.status.ui;

import java.util.List;

/**
 * Background loader; the loaded list goes straight to showVideos on the UI thread while the
 * fragment is attached.
 */
public final class ReloadPickerItemsTask implements Runnable {
    public final VideoStatusFragment fragment;

    public ReloadPickerItemsTask(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    public final void run() {
        VideoStatusFragment videoStatusFragment = this.fragment;
        if (videoStatusFragment.k() != null) {
            // Load on this thread; only the UI update is sent to the main thread.
            List list = b.s.a_2.x(videoStatusFragment.k().getApplicationContext());
            if (videoStatusFragment.g() != null) {
                videoStatusFragment.g().runOnUiThread(() -> videoStatusFragment.showVideos(list));
            }
        }
    }
}
