/*
 * Applies a freshly loaded list to the saved screen and must run on the UI thread, since it
 * changes views. It hides the progress indicator, shows the empty panel only for an empty list,
 * replaces the saved list, and redraws the adapter out of selection mode.
 */
package app.ui.listeners;

import app.media.ui.MediaAdapter;

import com.qualador.gallery.wa.activitys.SavedActivity;

import java.util.List;

public final class SavedListUpdateTask implements Runnable {
    public final SavedActivity activity;
    public final List items;

    public SavedListUpdateTask(SavedActivity activity2, List list) {
        this.activity = activity2;
        this.items = list;
    }

    @Override
    public final void run() {
        this.activity.progressView.setVisibility(8);
        if (this.items.isEmpty()) {
            this.activity.emptyPanel.setVisibility(0);
        } else {
            this.activity.emptyPanel.setVisibility(8);
        }
        // Clearing and refilling keeps the same list object rather than assigning a new one.
        this.activity.savedItems.clear();
        this.activity.savedItems.addAll(this.items);
        MediaAdapter adapter = this.activity.adapter;
        adapter.selectionMode = false;
        adapter.notifyDataSetChanged();
    }
}
