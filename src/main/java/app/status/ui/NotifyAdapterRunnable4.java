package app.status.ui;

/**
 * Runnable that redraws the VideoStatusFragment list through its adapter; it touches views, so it
 * must be run on the UI thread.
 */
public final class NotifyAdapterRunnable4 implements Runnable {
    public final VideoStatusFragment fragment;

    public NotifyAdapterRunnable4(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
