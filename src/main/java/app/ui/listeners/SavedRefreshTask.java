/*
 * Clears every selection flag in the saved adapter's items, then posts the adapter redraw to the
 * list view, because View.post runs it on the UI thread.
 */
package app.ui.listeners;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedRefreshTask implements Runnable {
    public final SavedActivity activity;

    public SavedRefreshTask(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SavedActivity activity = this.activity;
        GalleryItem.deselectAll(activity.adapter.items);
        activity.recyclerView.post(new SavedAdapterNotifyRunnable(activity));
    }
}
