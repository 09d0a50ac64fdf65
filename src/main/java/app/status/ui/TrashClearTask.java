/*
 * Tells the image-status fragment's adapter that all its data changed so every cell rebinds; it
 * must run on the UI thread.
 */
package app.status.ui;

public final class TrashClearTask implements Runnable {
    public final ImageStatusFragment fragment;

    public TrashClearTask(ImageStatusFragment imageStatusFragment) {
        this.fragment = imageStatusFragment;
    }

    public final void run() {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
