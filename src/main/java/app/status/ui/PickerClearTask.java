/*
 * Tells the video fragment's adapter that all its data changed so every cell rebinds; it must run
 * on the UI thread.
 */
package app.status.ui;

public final class PickerClearTask implements Runnable {
    public final VideoStatusFragment fragment;

    public PickerClearTask(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    public final void run() {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
