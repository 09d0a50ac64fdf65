/*
 * Runnable that rebinds every row of the documents adapter; DocsRepostDeselectTask posts it to the
 * RecyclerView so it runs on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsAdapterRefresher implements Runnable {
    public final DocsActivity activity;

    public DocsAdapterRefresher(DocsActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
