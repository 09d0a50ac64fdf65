/*
 * Runnable that makes the saved-media screen's adapter rebind every row, so it can be posted to
 * run later on a view's queue.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedCloseNotifyRunnable implements Runnable {
    public final SavedActivity activity;

    public SavedCloseNotifyRunnable(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
