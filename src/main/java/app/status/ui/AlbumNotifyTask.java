/*
 * Tells the grid fragment's adapter that its whole data set changed so views rebind, which means
 * it must run on the UI thread.
 */
package app.status.ui;

public final class AlbumNotifyTask implements Runnable {
    public final StatusGridFragment fragment;

    public AlbumNotifyTask(StatusGridFragment statusGridFragment) {
        this.fragment = statusGridFragment;
    }

    public final void run() {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
