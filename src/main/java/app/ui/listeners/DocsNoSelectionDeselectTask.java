/*
 * Resets the docs screen's selection state and defers the matching view refresh; the activity must
 * already hold its adapter and list view when this runs.
 */
package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.DocsActivity;

/**
 * Clears every item's selection, then posts DocsNoSelectionNotifyRunnable to the list's
 * message queue.
 */
public final class DocsNoSelectionDeselectTask implements Runnable {
    public final DocsActivity activity;

    public DocsNoSelectionDeselectTask(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DocsActivity activity = this.activity;
        // Works on the adapter's own list, so every entry is cleared, including rows that are off
        // screen.
        GalleryItem.deselectAll(activity.adapter.items);
        activity.recyclerView.post(new DocsNoSelectionNotifyRunnable(activity));
    }
}
