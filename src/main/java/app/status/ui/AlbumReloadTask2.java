/*
 * Runnable that calls notifyDataSetChanged on the StatusImagesFragment adapter, so it belongs on
 * the UI thread.
 */
package app.status.ui;

public final class AlbumReloadTask2 implements Runnable {
    public final StatusImagesFragment host;

    public AlbumReloadTask2(StatusImagesFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.adapter.notifyDataSetChanged();
    }
}
