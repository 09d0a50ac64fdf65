package app.status.ui;

/**
 * Runnable that refreshes the status images adapter, for posting back to the view's thread.
 */
public final class DataRefreshTaskH implements Runnable {
    public final StatusImagesFragment fragment;

    public DataRefreshTaskH(final StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    @Override
    public final void run() {
        // tell the adapter's observers that the data changed
        this.fragment.adapter.notifyDataSetChanged();
    }
}
