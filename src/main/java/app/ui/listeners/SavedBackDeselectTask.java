package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Clears every selection in the saved adapter, then posts SavedBackNotifyRunnable on the activity's
 * RecyclerView.
 */
public final class SavedBackDeselectTask implements Runnable {
    public final SavedActivity activity;

    public SavedBackDeselectTask(SavedActivity savedActivity2) {
        this.activity = savedActivity2;
    }

    @Override
    public final void run() {
        GalleryItem.deselectAll(this.activity.adapter.items);
        // The post runs SavedBackNotifyRunnable on the UI thread, once every selection here is
        // cleared.
        this.activity.recyclerView.post(new SavedBackNotifyRunnable(this.activity));
    }
}
