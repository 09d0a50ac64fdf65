/*
 * Handles the documents popup menu: select all, unselect all, and rearrange, which opens
 * MultiRepostActivity with the current selection. Select and unselect swap which of the two menu
 * entries is visible, and each branch keeps the count text in step with the selection.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.DocsActivity;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;
import app.util.MenuUtils;

public final class DocsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DocsActivity activity;
    public final TextView countText;

    public DocsMenuItemClickListener(DocsActivity a, TextView t) {
        this.activity = a;
        this.countText = t;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DocsActivity a = this.activity;
        TextView t = this.countText;
        if (item.getItemId() == R.id.action_select_all) {
            // Select all items automatically
            a.adapter.selectionMode = true;
            // Every item becomes selected, so the count shown below is simply the list size, e.g.
            // 12 items gives 12.
            GalleryItem.selectAll(a.adapter.items);
            // Refresh the adapter data to show all items as selected
            a.adapter.notifyDataSetChanged();
            // Update the item count text
            t.setText(String.valueOf(a.adapter.items.size()));
            // Swap the select/unselect menu actions
            MenuUtils.setItemVisible(a.popupMenu, R.id.action_unselect_all, true);
            MenuUtils.setItemVisible(a.popupMenu, R.id.action_select_all, false);
        } else if (item.getItemId() == R.id.action_unselect_all) {
            // Selection mode stays on here; the count drops to 0 and DocsRefreshRunnable runs on a
            // worker thread.
            a.adapter.selectionMode = true;
            t.setText("0");
            new Thread(new DocsRefreshRunnable(a)).start();
            MenuUtils.setItemVisible(a.popupMenu, R.id.action_unselect_all, false);
            MenuUtils.setItemVisible(a.popupMenu, R.id.action_select_all, true);
        } else if (item.getItemId() == R.id.action_rearrange && GalleryItem.selectedCount > 0) {
            a.adapter.selectionMode = false;
            t.setText("0");
            a.toolbarContainer.removeAllViews();
            Intent intent = new Intent(a, MultiRepostActivity.class);
            // The payload is built before DocsRepostDeselectTask starts, so it still holds the
            // chosen items.
            intent.putExtra("DATA", new SelectionPayload(a.adapter.getSelectedItems()));
            a.startActivity(intent);
            new Thread(new DocsRepostDeselectTask(a)).start();
        }
        // Every click is reported as handled, including ids that no branch matched.
        return true;
    }
}
