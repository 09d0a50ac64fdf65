/*
 * Handles the selection popup menu of a VideoStatusFragment. Select all marks every item,
 * refreshes the grid and shows the total, while unselect all zeroes the label and clears the flags
 * on a worker thread. Rearrange, when something is selected, sends the selected items to
 * MultiRepostActivity and ends selection mode. The two select actions swap which of them is
 * visible.
 */
package app.status.ui;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;

import app.gallery.model.GalleryItem;
import app.gallery.model.SelectionPayload;
import app.util.MenuUtils;
import app.media.ui.MediaGridAdapter;

import java.util.Objects;

public final class SelectionMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final VideoStatusFragment fragment;

    public final TextView countView;

    public SelectionMenuItemListener(final VideoStatusFragment videoStatusFragment, final TextView textView) {
        this.fragment = videoStatusFragment;
        this.countView = textView;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final VideoStatusFragment videoStatusFragment = this.fragment;
        final TextView textView = this.countView;
        Objects.requireNonNull(videoStatusFragment);
        if (menuItem.getItemId() == R.id.action_select_all) {
            final MediaGridAdapter videogridadapter = videoStatusFragment.adapter;
            videogridadapter.selectionMode = true;
            // selectAll sets the shared count to the list size, so for a non-empty list the
            // rearrange check below passes.
            GalleryItem.selectAll(videogridadapter.mediaList);
            videoStatusFragment.adapter.notifyDataSetChanged();
            textView.setText(String.valueOf(videoStatusFragment.adapter.getMediaCount()));
            MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_unselect_all, true);
            MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_select_all, false);
        } else if (menuItem.getItemId() == R.id.action_unselect_all) {
            // Selection mode stays on here, so the user remains in picking mode with nothing
            // selected.
            videoStatusFragment.adapter.selectionMode = true;
            textView.setText("0");
            new Thread(new VideoStatusUnselectAllTask(videoStatusFragment)).start();
            MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_unselect_all, false);
            MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_select_all, true);
        } else if (menuItem.getItemId() == R.id.action_rearrange && GalleryItem.selectedCount > 0) {
            videoStatusFragment.adapter.selectionMode = false;
            textView.setText("0");
            videoStatusFragment.configContainer.removeAllViews();
            Intent intent = new Intent(videoStatusFragment.getContext(), MultiRepostActivity.class);
            // The payload is built before the thread below starts clearing the selected flags. It
            // travels as the Serializable extra "DATA".
            SelectionPayload paramDetailData = new SelectionPayload(videoStatusFragment.adapter.getSelectedItems());
            intent.putExtra("DATA", paramDetailData);
            videoStatusFragment.startActivity(intent);
            new Thread(new VideoStatusRearrangeDeselectTask(videoStatusFragment)).start();
        }
        return true;
    }
}
