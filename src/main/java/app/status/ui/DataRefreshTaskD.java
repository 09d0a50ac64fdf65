package app.status.ui;

/**
 * Runnable that refreshes a status grid's adapter, for posting back to the view's thread.
 */
public final class DataRefreshTaskD implements Runnable {
    public final StatusGridFragment fragment;

    public DataRefreshTaskD(final StatusGridFragment datasets) {
        this.fragment = datasets;
    }

    @Override
    public final void run() {
        // tell the adapter's observers that the data changed
        this.fragment.adapter.notifyDataSetChanged();
    }
}
