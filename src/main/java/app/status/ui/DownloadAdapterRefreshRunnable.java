/*
 * Calls notifyDataSetChanged on the grid adapter, so items just deselected by the back-press task
 * are redrawn without their checked state.
 */
package app.status.ui;

/**
 * Refreshes the grid adapter; posted from StatusGridBackDeselectTask.
 */
final class DownloadAdapterRefreshRunnable implements Runnable {
    private final StatusGridFragment fragment;

    DownloadAdapterRefreshRunnable(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
