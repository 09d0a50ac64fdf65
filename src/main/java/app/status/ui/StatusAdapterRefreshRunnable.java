/*
 * Calls notifyDataSetChanged on the StatusGridFragment adapter, redrawing the grid from its
 * current list.
 */
package app.status.ui;

final class StatusAdapterRefreshRunnable implements Runnable {
    private final StatusGridFragment fragment;

    StatusAdapterRefreshRunnable(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
