/*
 * Rebinds every row of the saved list by notifying its adapter of a full data change; it must run
 * on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedAdapterNotifyRunnable implements Runnable {
    public final SavedActivity activity;

    public SavedAdapterNotifyRunnable(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
