/*
 * Runnable that makes the ImageStatusFragment adapter report a full data change; adapter
 * notifications must run on the UI thread.
 */
package app.status.ui;

public final class ReloadTaskC implements Runnable {
    public final ImageStatusFragment host;

    public ReloadTaskC(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.adapter.notifyDataSetChanged();
    }
}
