/*
 * Popup-menu handler for StatusGridFragment's selection toolbar. Select all marks every item in
 * the adapter's mediaList, shows the count and swaps the menu so it offers Unselect all. Unselect
 * all sets the label to zero, deselects on a worker thread and swaps the entries back. Rearrange
 * opens MultiRepostActivity with the selection, then clears it in the background.
 */
package app.status.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;
import app.util.MenuUtils;
import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;

import java.util.Objects;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StatusGridFragment fragment;
    public final TextView countView;

    public MenuItemClickListener(StatusGridFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StatusGridFragment fragment = this.fragment;
        TextView countView = this.countView;
        Objects.requireNonNull(fragment);
        // Each branch shows one of the two select entries and hides the other, so the menu never
        // offers both.
        if (menuItem.getItemId() == R.id.action_select_all) {
            fragment.adapter.selectionMode = true;
            GalleryItem.selectAll(fragment.adapter.mediaList);
            fragment.adapter.notifyDataSetChanged();
            countView.setText(String.valueOf(fragment.adapter.getMediaCount()));
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_unselect_all, true);
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_select_all, false);
        } else if (menuItem.getItemId() == R.id.action_unselect_all) {
            // Selection mode stays on and the toolbar is not cleared, so the user can pick items
            // again right away.
            fragment.adapter.selectionMode = true;
            countView.setText("0");
            new Thread(new StatusGridUnselectAllTask(fragment)).start();
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_unselect_all, false);
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_select_all, true);
        } else if (menuItem.getItemId() == R.id.action_rearrange && GalleryItem.selectedCount > 0) {
            fragment.adapter.selectionMode = false;
            countView.setText("0");
            fragment.toolbarContainer.removeAllViews();
            Intent intent = new Intent(fragment.getContext(), MultiRepostActivity.class);
            // The selection is put into the intent under DATA before the background deselect below
            // starts.
            intent.putExtra("DATA", new SelectionPayload(fragment.adapter.getSelectedItems()));
            fragment.startActivity(intent);
            new Thread(new StatusGridRearrangeDeselectTask(fragment)).start();
        }
        // True for every item, matched or not, so the menu event is always marked as handled.
        return true;
    }
}
