/*
 * Click handler that smooth-scrolls the VideoStatusFragment's RecyclerView to the size of the
 * static videoList, read at click time, so the target follows the current list.
 */
package app.status.ui;

import android.view.View;

public final class VideoStatusScrollToEndClickListener implements View.OnClickListener {
    public final VideoStatusFragment fragment;

    public VideoStatusScrollToEndClickListener(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.recyclerView.smoothScrollToPosition(VideoStatusFragment.videoList.size());
    }
}
