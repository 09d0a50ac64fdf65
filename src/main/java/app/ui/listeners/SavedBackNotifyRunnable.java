/*
 * Tells the saved-media adapter that its whole data set changed, so every row is rebound.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedBackNotifyRunnable implements Runnable {
    public final SavedActivity activity;

    public SavedBackNotifyRunnable(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
