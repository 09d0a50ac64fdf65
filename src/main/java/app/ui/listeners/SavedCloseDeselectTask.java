/*
 * Started on a worker thread by SavedClearClickListener: runs GalleryItem.deselectAll over the
 * adapter's list, then posts SavedCloseNotifyRunnable so the next step runs on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

import app.gallery.model.GalleryItem;

public final class SavedCloseDeselectTask implements Runnable {

    public final SavedActivity activity;

    public SavedCloseDeselectTask(SavedActivity a) {
        this.activity = a;
    }

    @Override
    public final void run() {
        SavedActivity a = this.activity;
        GalleryItem.deselectAll(a.adapter.items);
        a.recyclerView.post(new SavedCloseNotifyRunnable(a));
    }
}
