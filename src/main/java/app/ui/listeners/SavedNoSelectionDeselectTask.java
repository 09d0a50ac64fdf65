package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Clears every saved selection, then posts a SavedAdapterRefresher on the activity's RecyclerView.
 */
public final class SavedNoSelectionDeselectTask implements Runnable {
    public final SavedActivity activity;

    public SavedNoSelectionDeselectTask(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(activity.adapter.items);
        // The refresher is posted only after every flag is cleared, and it runs on the UI thread.
        this.activity.recyclerView.post(new SavedAdapterRefresher(this.activity));
    }
}
