/*
 * Runnable that passes a loaded list to VideoStatusFragment.showStatuses, then calls
 * setRefreshing(false) so the refresh indicator stops only after the statuses are shown.
 */
package app.status.ui;

import java.util.List;

public final class VideoStatusListUpdateTask implements Runnable {
    public final VideoStatusFragment host;

    public final List items;

    public VideoStatusListUpdateTask(VideoStatusFragment host, List items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public final void run() {
        this.host.showStatuses(this.items);
        this.host.refreshLayout.setRefreshing(false);
    }
}
