/*
 * Calls notifyDataSetChanged on the StatusGridFragment adapter so the grid redraws from its
 * current list.
 */
package app.status.ui;

final class RecentAdapterRefreshRunnable implements Runnable {
    private final StatusGridFragment fragment;

    RecentAdapterRefreshRunnable(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
