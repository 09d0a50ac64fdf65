package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Clears every saved selection, then posts a SavedAdapterRefresher on the activity's handler.
 */
public final class SavedSyncTask2 implements Runnable {
    public final SavedActivity activity;

    public SavedSyncTask2(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(activity.adapter.items);
        this.activity.handler.post(new SavedAdapterRefresher(this.activity));
    }
}
