package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.qualador.gallery.wa.activitys.SavedActivity;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

/**
 * Acts only when something is selected. It calls U on all items, then leaves selection mode and
 * refreshes in the background.
 */
public final class SavedDeleteSelectedClickListener implements View.OnClickListener {
    public final SavedActivity activity;
    public final TextView countText;

    public SavedDeleteSelectedClickListener(SavedActivity a, TextView t) {
        this.activity = a;
        this.countText = t;
    }

    @Override
    public final void onClick(View v) {
        SavedActivity a = this.activity;
        TextView t = this.countText;
        if (GalleryItem.selectedCount > 0) {
            // It gets the whole list, not just the selection, so U has to pick the selected items
            // out itself.
            FileStore.shareFiles(a, a.adapter.items, false);
            a.adapter.selectionMode = false;
            t.setText("0");
            a.toolbarContainer.removeAllViews();
            new Thread(new SavedRefreshTask2(a)).start();
        }
    }
}
