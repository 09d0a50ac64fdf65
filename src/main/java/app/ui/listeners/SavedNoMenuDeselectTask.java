/*
 * Runnable that runs GalleryItem.deselectAll over the saved adapter's list, then posts
 * SavedNoMenuNotifyRunnable to the RecyclerView so that step runs on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

import app.gallery.model.GalleryItem;

public final class SavedNoMenuDeselectTask implements Runnable {

    public final SavedActivity activity;

    public SavedNoMenuDeselectTask(SavedActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        SavedActivity a = this.activity;
        GalleryItem.deselectAll(a.adapter.items);
        a.recyclerView.post(new SavedNoMenuNotifyRunnable(a));
    }
}
