/*
 * Drives the select-all and unselect-all popup items for StatusImagesFragment. Selecting all marks
 * the adapter items, redraws right away and writes getCount() into the toolbar label. Unselecting
 * writes 0 first and hands deselection to a worker thread. Selection mode stays on either way, and
 * the two menu items trade visibility so the menu offers only the action that still makes sense.
 */
package app.status.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.util.MenuUtils;

import com.qualador.gallery.wa.R;

/**
 * Popup Menu Item Click Listener
 */
final class SelectAllMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final TextView countView;
    private final StatusImagesFragment fragment;

    SelectAllMenuListener(StatusImagesFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        //Select all
        if (item.getItemId() == R.id.action_select_all) {
            // Mode
            fragment.adapter.selectionMode = true;

            // Select items
            GalleryItem.selectAll(fragment.adapter.items);

            // Update adapter
            fragment.adapter.notifyDataSetChanged();

            // Update selection count
            countView.setText(String.valueOf(fragment.adapter.getCount()));

            // Update Popup menu
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_unselect_all, true);
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_select_all, false);
        }
        //Unselect all
        else if (item.getItemId() == R.id.action_unselect_all) {
            // Mode
            fragment.adapter.selectionMode = true;

            // Update selection count
            countView.setText("0");

            // Deselect and redraw run off the UI thread in StatusImagesUnselectAllTask, so the
            // label reads 0 before that task finishes.
            new Thread(new StatusImagesUnselectAllTask(fragment)).start();

            // Update Popup menu
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_unselect_all, false);
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_select_all, true);
        }
        return true;
    }
}
