package app.status.ui;

/**
 * Runnable that redraws the ImageStatusFragment list through its adapter; it touches views, so it
 * must be run on the UI thread.
 */
public final class NotifyGridAdapterRunnable implements Runnable {
    public final ImageStatusFragment fragment;

    public NotifyGridAdapterRunnable(ImageStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
