/*
 * ImageStatusNoMenuDeselectTask posts this to refresh the ImageStatusFragment adapter on the UI
 * thread after deselection.
 */
package app.status.ui;

public final class ReloadTask implements Runnable {
    public final ImageStatusFragment host;

    public ReloadTask(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.adapter.notifyDataSetChanged();
    }
}
