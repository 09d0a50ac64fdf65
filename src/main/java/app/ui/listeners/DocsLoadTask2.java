/*
 * Worker-thread load of the document list from FileStore using the application context; the result
 * is handed to DocsListUpdateRunnable on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.List;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

public final class DocsLoadTask2 implements Runnable {
    public final DocsActivity activity;

    public DocsLoadTask2(DocsActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        DocsActivity a = this.activity;
        List<GalleryItem> loadedItems = FileStore.listDocumentFiles(a.getApplicationContext());
        a.runOnUiThread(new DocsListUpdateRunnable(a, loadedItems));
    }
}
