/*
 * Runnable that makes the documents adapter rebind every row via notifyDataSetChanged;
 * DocsDeletedDeselectTask posts it to the RecyclerView.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsAdapterRefreshTask implements Runnable {
    public final DocsActivity activity;

    public DocsAdapterRefreshTask(DocsActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
