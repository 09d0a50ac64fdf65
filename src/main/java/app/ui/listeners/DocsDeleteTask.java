/*
 * Background half of a document delete, started by DocsDeleteClickListener2: it removes the files
 * through FileStore, then returns to the UI thread.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.List;

import app.dialog.ProgressDialog;
import app.gallery.model.GalleryItem;
import app.util.FileStore;

/**
 * Worker-thread delete of the given documents. The UI finish step is always posted afterwards,
 * whatever deleteMediaFiles reports.
 */
public final class DocsDeleteTask implements Runnable {
    /**
     * Raw list of GalleryItem objects, cast back to List<GalleryItem> in run.
     */
    public final List items;
    public final DocsActivity activity;
    public final ProgressDialog dialog;
    public final TextView countText;

    public DocsDeleteTask(DocsActivity a, List list, TextView t, ProgressDialog d) {
        this.activity = a;
        this.items = list;
        this.countText = t;
        this.dialog = d;
    }

    @Override
    public final void run() {
        DocsActivity a = this.activity;
        List<GalleryItem> items = this.items;
        TextView t = this.countText;
        ProgressDialog d = this.dialog;
        FileStore.deleteMediaFiles(a, items);
        // DocsDeleteFinishTask touches views and the dialog, so it must run on the UI thread, not
        // on this worker.
        a.runOnUiThread(new DocsDeleteFinishTask(a, t, d));
    }
}
