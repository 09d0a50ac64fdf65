/*
 * StatusGridDeletedDeselectTask posts this to the RecyclerView to redraw the StatusGridFragment
 * adapter after deselection.
 */
package app.status.ui;

public final class FolderReloadTask implements Runnable {
    public final StatusGridFragment host;

    public FolderReloadTask(StatusGridFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        this.host.adapter.notifyDataSetChanged();
    }
}
