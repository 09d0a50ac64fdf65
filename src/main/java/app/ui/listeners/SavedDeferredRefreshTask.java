package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Clears every saved selection, then posts a SavedLastUnselectedNotifyRunnable on the activity's
 * RecyclerView.
 */
public final class SavedDeferredRefreshTask implements Runnable {
    public final SavedActivity activity;

    public SavedDeferredRefreshTask(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(activity.adapter.items);
        this.activity.recyclerView.post(new SavedLastUnselectedNotifyRunnable(this.activity));
    }
}
