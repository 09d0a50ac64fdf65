/*
 * Runnable that hands the captured list to ImageStatusFragment.showStatuses and then stops the
 * swipe-refresh spinner, so the spinner clears only after the new items are shown.
 */
package app.status.ui;

import java.util.List;

public final class ApplyListRunnable implements Runnable {
    public final ImageStatusFragment fragment;
    public final List items;

    public ApplyListRunnable(ImageStatusFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        ImageStatusFragment fragment = this.fragment;
        List statusList = this.items;
        fragment.showStatuses(statusList);
        fragment.refreshLayout.setRefreshing(false);
    }
}
