/*
 * Click handler that smoothly scrolls a VideoStatusFragment's list back to its first item,
 * position 0.
 */
package app.status.ui;

import android.view.View;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final VideoStatusFragment fragment;

    public ScrollToTopClickListener(final VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.recyclerView.smoothScrollToPosition(0);
    }
}
