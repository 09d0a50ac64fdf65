package app.status.ui;

/**
 * Runnable that redraws the VideoStatusFragment's list through its adapter; it touches views, so
 * it must run on the UI thread.
 */
public final class NotifyAdapterRunnable implements Runnable {
    public final VideoStatusFragment fragment;

    public NotifyAdapterRunnable(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
