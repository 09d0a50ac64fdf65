/*
 * Redraws every row of the ImageStatusFragment list by calling notifyDataSetChanged on its
 * adapter.
 */
package app.status.ui;

final class ImageAdapterRefreshRunnable implements Runnable {
    private final ImageStatusFragment fragment;

    ImageAdapterRefreshRunnable(ImageStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
