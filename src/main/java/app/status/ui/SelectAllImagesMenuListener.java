/*
 * Handles the select-all and unselect-all popup items for ImageStatusFragment. Select all marks
 * every adapter item, redraws at once and shows adapter.getCount() as the selected count. Unselect
 * all shows 0 and leaves the deselect and redraw to ImageStatusUnselectAllTask on a new thread.
 * Both branches keep selectionMode on and then swap which of the two menu items is visible, so
 * only the opposite action is offered.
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
final class SelectAllImagesMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final TextView countView;
    private final ImageStatusFragment fragment;

    SelectAllImagesMenuListener(ImageStatusFragment fragment, TextView countView) {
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

            // Update the list
            new Thread(new ImageStatusUnselectAllTask(fragment)).start();

            // Update Popup menu
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_unselect_all, false);
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_select_all, true);
        }
        // Returns true for any item, unknown ids included, so every click counts as handled.
        return true;
    }
}
