/*
 * Posted to redraw every row of the docs list after its items change; it touches the adapter, so
 * it needs the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsBackNotifyRunnable implements Runnable {
    public final DocsActivity activity;

    public DocsBackNotifyRunnable(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
