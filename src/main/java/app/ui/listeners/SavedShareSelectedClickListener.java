package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.qualador.gallery.wa.activitys.SavedActivity;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

/**
 * Acts only when something is selected. It shares the selection, then leaves selection mode and
 * refreshes in the background.
 */
public final class SavedShareSelectedClickListener implements View.OnClickListener {
    public final SavedActivity activity;
    public final TextView countText;

    public SavedShareSelectedClickListener(SavedActivity a, TextView t) {
        this.activity = a;
        this.countText = t;
    }

    @Override
    public final void onClick(View v) {
        SavedActivity a = this.activity;
        TextView t = this.countText;
        // selectedCount is a static on GalleryItem, not a per-adapter value; with zero selected
        // the tap does nothing at all.
        if (GalleryItem.selectedCount > 0) {
            // It gets the whole list, not just the selection; shareFiles picks the selected items
            // out itself.
            FileStore.shareFiles(a, a.adapter.items, false);
            // Selection mode ends right after the share call returns, and the background refresh
            // is started last, once the count and toolbar are reset.
            a.adapter.selectionMode = false;
            t.setText("0");
            a.toolbarContainer.removeAllViews();
            new Thread(new SavedRefreshTask2(a)).start();
        }
    }
}
