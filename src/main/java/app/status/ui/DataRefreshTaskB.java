package app.status.ui;

/**
 * Runnable that refreshes a video status adapter, for posting back to the view's thread.
 */
public final class DataRefreshTaskB implements Runnable {
    public final VideoStatusFragment fragment;

    public DataRefreshTaskB(final VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    @Override
    public final void run() {
        // tell the adapter's observers that the data changed
        this.fragment.adapter.notifyDataSetChanged();
    }
}
