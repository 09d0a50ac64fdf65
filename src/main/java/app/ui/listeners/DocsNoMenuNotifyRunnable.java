/*
 * Tells the docs adapter that its whole data set changed, so the list rebinds every row.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsNoMenuNotifyRunnable implements Runnable {
    public final DocsActivity activity;

    public DocsNoMenuNotifyRunnable(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
