/*
 * Calls notifyDataSetChanged on the StatusImagesFragment adapter, so its list is redrawn from the
 * items it currently holds.
 */
package app.status.ui;

final class ClearAdapterRunnable implements Runnable {
    private final StatusImagesFragment fragment;

    ClearAdapterRunnable(StatusImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
