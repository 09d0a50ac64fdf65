package app.status.ui;

import java.util.List;

import app.storage.FileStore;

public final class LoadAlbumsTask implements Runnable {
    public final StatusGridFragment host;

    public LoadAlbumsTask(StatusGridFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // Returns without loading if the fragment has no context.
        if (this.host.k() == null)
            return;
        // Uses the application context so the load does not depend on the activity.
        List items = FileStore.loadAlbums(this.host.k().getApplicationContext());
        // Results are dropped if the activity is gone by the time loading ends.
        if (this.host.g() != null)
            this.host.g().runOnUiThread(() -> {
                this.host.showItems(items);
            });
    }
}
