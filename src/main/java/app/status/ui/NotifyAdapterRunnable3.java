package app.status.ui;

/**
 * Runnable that redraws the StatusGridFragment grid through its adapter; it touches views, so it
 * must run on the UI thread.
 */
public final class NotifyAdapterRunnable3 implements Runnable {
    public final StatusGridFragment fragment;

    public NotifyAdapterRunnable3(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
