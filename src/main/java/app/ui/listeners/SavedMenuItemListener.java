/*
 * Handles three items of the saved screen's popup menu. Select all and unselect all put the
 * adapter into selection mode, update the count in the title view, and swap which of the two items
 * is visible. The repost action runs only while GalleryItem.selectedCount is above zero; it then
 * leaves selection mode, opens MultiRepostActivity with the chosen items, and clears the selection
 * on a worker thread.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import com.qualador.gallery.wa.activitys.SavedActivity;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;

/**
 * Menu item listener that holds the saved activity and a title TextView: select all, unselect all,
 * and sending the current selection on to the repost screen (as the documents screen does).
 */
public final class SavedMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SavedActivity activity;
    public final TextView titleView;

    public SavedMenuItemListener(
            SavedActivity activity,
            TextView titleView
    ) {
        this.activity = activity;
        this.titleView = titleView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SavedActivity a = this.activity;
        TextView t = this.titleView;
        if (item.getItemId() == R.id.action_select_all) {
            a.adapter.selectionMode = true;
            GalleryItem.selectAll(a.adapter.items);
            a.adapter.notifyDataSetChanged();
            // Example: 12 items in the adapter put "12" in the title.
            t.setText(String.valueOf(a.adapter.items.size()));
            a.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(true);
            a.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(false);
        } else if (item.getItemId() == R.id.action_unselect_all) {
            a.adapter.selectionMode = true;
            t.setText("0");
            // The title shows 0 at once, while the items themselves are cleared on a new thread.
            new Thread(new SavedUnselectAllTask(a)).start();
            a.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(false);
            a.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(true);
        } else if (item.getItemId() == R.id.action_rearrange && GalleryItem.selectedCount > 0) {
            a.adapter.selectionMode = false;
            t.setText("0");
            a.toolbarContainer.removeAllViews();
            Intent intent = new Intent(a, MultiRepostActivity.class);
            // The payload is built before the deselect thread starts, so it captures the selection
            // before that thread clears it.
            intent.putExtra("DATA", new SelectionPayload(a.adapter.getSelectedItems()));
            a.startActivity(intent);
            new Thread(new SavedRepostDeselectTask(a)).start();
        }
        // Every click counts as handled, including unknown ids and the repost item when nothing is
        // selected.
        return true;
    }
}
