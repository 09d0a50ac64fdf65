/*
 * Keeps the docs selection toolbar in step with the shared GalleryItem.selectedCount, not with the
 * count argument. The first selection inflates and wires the toolbar, and later calls only update
 * its count. Whenever the count reaches zero, selection mode ends, the toolbar is removed and a
 * task starts on a new thread. Once the popup menu exists, every call toggles its select-all and
 * unselect-all entries.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.media.ui.MediaDocAdapter;
import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsSelectionListener implements MediaDocAdapter.SelectionListener {
    public final DocsActivity activity;

    public DocsSelectionListener(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(int count) {
        DocsActivity activity = this.activity;
        if (activity.popupMenu != null) {
            // With 5 items, a count of 5 shows only unselect all, and a count of 3 shows only
            // select all.
            if (GalleryItem.selectedCount >= activity.adapter.items.size()) {
                activity.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(true);
                activity.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(false);
            } else {
                activity.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(true);
                activity.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(false);
            }
        }
        // Inflate the selection toolbar when it is not shown yet
        if (activity.toolbarContainer.getChildCount() == 0) {
            // With a non-null root, inflate attaches the layout and returns the root. So view is
            // toolbarContainer itself, and the lookups below search the new toolbar.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_config_toolbar, activity.toolbarContainer);
            view.bringToFront();
            View closeButton = view.findViewById(R.id.config_close);
            TextView countView = view.findViewById(R.id.selection_count);
            View deleteButton = view.findViewById(R.id.config_delete);
            View repostView = view.findViewById(R.id.config_share);
            // With nothing selected the toolbar is torn down and a reload starts, and the removed
            // views are left unwired.
            if (GalleryItem.selectedCount <= 0) {
                activity.adapter.selectionMode = false;
                countView.setText("0");
                activity.toolbarContainer.removeAllViews();
                new Thread(new DocsNoSelectionDeselectTask(activity)).start();
                return;
            }
            // The toolbar is built when the container was empty, and it starts its count at 1
            // instead of reading selectedCount.
            countView.setText("1");
            repostView.setOnClickListener(new DocsShareSelectedClickListener(activity, countView));
            View moreView = view.findViewById(R.id.config_more);
            // Gravity 48 is Gravity.TOP, placed relative to the more button.
            activity.popupMenu = new PopupMenu(activity, moreView, 48);
            activity.popupMenu.getMenuInflater().inflate(R.menu.menu_more, activity.popupMenu.getMenu());
            activity.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(true);
            activity.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(false);
            activity.popupMenu.setOnMenuItemClickListener(new DocsMenuItemClickListener(activity, countView));
            // Delete and close are wired only when the more button exists. Without it, the toolbar
            // is torn down just as for an empty selection.
            if (moreView != null) {
                moreView.setOnClickListener(new DocsMenuClickListener(activity));
                deleteButton.setOnClickListener(new DocsDeleteClickListener(activity, countView));
                closeButton.setOnClickListener(new DocsClearListener(activity, countView));
                return;
            }
            activity.adapter.selectionMode = false;
            countView.setText("0");
            activity.toolbarContainer.removeAllViews();
            new Thread(new DocsRefreshTask(activity)).start();
        } else {
            // The toolbar already exists here, so only its count text changes while anything stays
            // selected.
            TextView countView = activity.toolbarContainer.findViewById(R.id.selection_count);
            countView.setText(String.valueOf(GalleryItem.selectedCount));
            if (GalleryItem.selectedCount > 0) {
                return;
            }
            // Teardown follows the same order as the other paths: leave selection mode, zero the
            // count, remove the toolbar, then start the task on its own thread.
            activity.adapter.selectionMode = false;
            countView.setText("0");
            activity.toolbarContainer.removeAllViews();
            new Thread(new DocsLastUnselectedTask(activity)).start();
        }
    }
}
