/*
 * Runnable that tells the host StatusImagesFragment's adapter its whole data set changed; adapter
 * notifications belong on the UI thread.
 */
package app.status.ui;

public final class AlbumReloadTaskB implements Runnable {
    public final StatusImagesFragment host;

    public AlbumReloadTaskB(StatusImagesFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.adapter.notifyDataSetChanged();
    }
}
