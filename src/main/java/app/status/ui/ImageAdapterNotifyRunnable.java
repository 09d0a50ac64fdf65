/*
 * Calls notifyDataSetChanged on the ImageStatusFragment adapter, so the list is redrawn from its
 * current items.
 */
package app.status.ui;

final class ImageAdapterNotifyRunnable implements Runnable {
    private final ImageStatusFragment fragment;

    ImageAdapterNotifyRunnable(ImageStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
