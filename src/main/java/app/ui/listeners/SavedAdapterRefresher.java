/*
 * Runnable that calls notifyDataSetChanged on the saved screen's adapter, rebinding every row; it
 * must run on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedAdapterRefresher implements Runnable {
    public final SavedActivity activity;

    public SavedAdapterRefresher(SavedActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
