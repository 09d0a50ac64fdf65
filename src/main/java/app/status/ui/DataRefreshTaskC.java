package app.status.ui;

/**
 * Runnable that refreshes an image status adapter, for posting back to the view's thread.
 */
public final class DataRefreshTaskC implements Runnable {
    public final ImageStatusFragment fragment;

    public DataRefreshTaskC(final ImageStatusFragment imageStatusFragment) {
        this.fragment = imageStatusFragment;
    }

    @Override
    public final void run() {
        // tell the adapter's observers that the data changed
        this.fragment.adapter.notifyDataSetChanged();
    }
}
