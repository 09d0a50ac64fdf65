/*
 * Runnable that calls notifyDataSetChanged on the StatusImagesFragment adapter, so every row is
 * rebound; use it on the UI thread.
 */
package app.status.ui;

public final class ReloadTaskB implements Runnable {
    public final StatusImagesFragment host;

    public ReloadTaskB(StatusImagesFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.adapter.notifyDataSetChanged();
    }
}
