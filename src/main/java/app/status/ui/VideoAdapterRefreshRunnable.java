/*
 * Calls notifyDataSetChanged on the VideoStatusFragment adapter so the video grid redraws from its
 * list.
 */
package app.status.ui;

final class VideoAdapterRefreshRunnable implements Runnable {
    private final VideoStatusFragment fragment;

    VideoAdapterRefreshRunnable(VideoStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
