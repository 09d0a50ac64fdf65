/*
 * Runnable that hands a loaded list to StatusGridFragment.showItems, then stops the refresh
 * indicator with setRefreshing(false) once the items are shown.
 */
package app.status.ui;

import java.util.List;

public final class StatusGridListUpdateTask implements Runnable {
    public final StatusGridFragment host;

    public final List items;

    public StatusGridListUpdateTask(StatusGridFragment host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public final void run() {
        this.host.showItems(this.items);
        this.host.refreshLayout.setRefreshing(false);
    }
}
