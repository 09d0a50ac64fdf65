/*
 * Runnable that triggers a full adapter refresh for StatusImagesFragment; run it on the UI thread,
 * like any adapter notification.
 */
package app.status.ui;

public final class AlbumReloadTaskC implements Runnable {
    public final StatusImagesFragment host;

    public AlbumReloadTaskC(StatusImagesFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.adapter.notifyDataSetChanged();
    }
}
