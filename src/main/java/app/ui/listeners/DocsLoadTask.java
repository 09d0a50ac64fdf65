/*
 * Reads the document files through FileStore on whichever thread runs this task. It then hands the
 * list to DocsRefreshRunnable2 on the UI thread, the only thread that may touch views.
 */
package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.List;
import app.util.FileStore;

public final class DocsLoadTask implements Runnable {
    public final DocsActivity activity;

    public DocsLoadTask(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<GalleryItem> loadedItems = FileStore.listDocumentFiles(this.activity.getApplicationContext());
        this.activity.runOnUiThread(new DocsRefreshRunnable2(this.activity, loadedItems));
    }
}
