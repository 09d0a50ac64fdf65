package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Clears every selection in the saved adapter, then posts a SavedUpdateRunnable on the activity's
 * RecyclerView to follow up.
 */
public final class SavedRefreshTask2 implements Runnable {
    public final SavedActivity activity;

    public SavedRefreshTask2(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.activity.adapter.items);
        // The follow-up is posted, not run inline, so it runs after the current message finishes.
        this.activity.recyclerView.post(new SavedUpdateRunnable(this.activity));
    }
}
