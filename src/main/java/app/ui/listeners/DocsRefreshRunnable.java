/*
 * Clears the selected state of every documents item, then posts DocsAdapterRefreshTask2 to the
 * RecyclerView so the redraw runs from the UI thread's queue.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

import app.gallery.model.GalleryItem;

public final class DocsRefreshRunnable implements Runnable {
    public final DocsActivity activity;
    
    public DocsRefreshRunnable(DocsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        DocsActivity a = activity;
        GalleryItem.deselectAll(a.adapter.items);
        a.recyclerView.post(new DocsAdapterRefreshTask2(a));
    }
}
