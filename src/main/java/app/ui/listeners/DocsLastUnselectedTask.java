/*
 * Clears the selected flag of every item in the docs activity's adapter list. It then posts
 * DocsNotifyRunnable onto the list view's queue, so the view update runs later as its own message.
 */
package app.ui.listeners;

import app.gallery.model.GalleryItem;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsLastUnselectedTask implements Runnable {
    public final DocsActivity activity;

    public DocsLastUnselectedTask(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DocsActivity activity = this.activity;
        GalleryItem.deselectAll(activity.adapter.items);
        activity.recyclerView.post(new DocsNotifyRunnable(activity));
    }
}
