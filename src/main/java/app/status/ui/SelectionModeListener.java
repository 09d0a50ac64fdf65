/*
 * Reacts to each selection change in the StatusGridFragment grid. It sets the current source to
 * 20, syncs the popup's select-all and unselect-all items with the selected count, and manages the
 * config toolbar in toolbarContainer. An empty container gets a freshly inflated toolbar with its
 * share, more, delete and close buttons wired and a new popup menu; an already shown toolbar only
 * gets its count updated. In both paths a count of zero or less leaves selection mode, removes the
 * toolbar and deselects on a worker thread.
 */
package app.status.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.media.ui.MediaGridAdapter;
import app.util.MenuUtils;

import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.R;

/**
 * Selection mode changes listener
 */
final class SelectionModeListener implements MediaGridAdapter.SelectionListener {
    private final StatusGridFragment fragment;

    SelectionModeListener(StatusGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelect(int count) {

        //Set Source
        int SOURCE_IMAGES = 20;
        // 20 is the source value the fragments' onResume methods check before resetting the toolbar and
        // count.
        MainActivity.setCurrentSource(SOURCE_IMAGES);

        //Update menu
        if (fragment.popupMenu != null) {
            //Select all
            if (GalleryItem.selectedCount >= fragment.adapter.getMediaCount()) {
                // Everything selected (selectedCount at least getMediaCount()), so only unselect
                // all is offered; for example 12 of 12 selected shows unselect all.
                MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_unselect_all, true);
                fragment.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(false);
            } else {
                MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_select_all, true);
                fragment.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(false);
            }
        }

        //Show toolbar if not shown
        if (fragment.toolbarContainer.getChildCount() == 0) {
            //Inflate config toolbar
            final View toolbarConfig = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_config_toolbar, fragment.toolbarContainer);
            toolbarConfig.bringToFront();

            //Get toolbar items
            final View shareBtn = toolbarConfig.findViewById(R.id.config_share);
            final View moreBtn = toolbarConfig.findViewById(R.id.config_more);
            final TextView countView = toolbarConfig.findViewById(R.id.selection_count);
            final View deleteBtn = toolbarConfig.findViewById(R.id.config_delete);
            final View closerImg = toolbarConfig.findViewById(R.id.config_close);

            //Update selection count
            if (GalleryItem.selectedCount <= 0) {
                // Nothing selected although the toolbar was just inflated: undo selection mode,
                // remove that toolbar again and return before any button is wired.
                fragment.adapter.selectionMode = false;
                countView.setText("0");
                fragment.toolbarContainer.removeAllViews();
                new Thread(new StatusGridNoneSelectedDeselectTask(fragment)).start();
                return;
            }
            // Set to 1 rather than to selectedCount; later calls take the else branch below, which
            // writes the real count.
            countView.setText("1");

            //Initialize share button
            shareBtn.setOnClickListener(new ShareStatusClickListener(fragment, countView));

            //Show the popup menu
            fragment.popupMenu = new PopupMenu(
                    fragment.getContext(),
                    moreBtn,
                    Gravity.TOP);
            fragment.popupMenu
                    .getMenuInflater()
                    .inflate(R.menu.menu_more, fragment.popupMenu.getMenu());
            // The new menu always starts by offering select all, whatever the check above set on
            // the previous menu.
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_select_all, true);
            MenuUtils.setItemVisible(fragment.popupMenu, R.id.action_unselect_all, false);

            //Popup menu items listener
            fragment.popupMenu.setOnMenuItemClickListener(
                    new MenuItemClickListener(fragment, countView));

            //Initialize the buttons listeners
            if (moreBtn != null) {
                moreBtn.setOnClickListener(new StatusGridShowMenuClickListener(fragment));
                deleteBtn.setOnClickListener(new DeleteClickListenerB(fragment, countView));
                closerImg.setOnClickListener(new ClearSelectionClickListener(fragment, countView));
            } else {
                // If the layout has no more button, selection mode is undone as in the zero-count
                // case, here through ReloadStatusRunnable.
                fragment.adapter.selectionMode = false;
                countView.setText("0");
                fragment.toolbarContainer.removeAllViews();
                new Thread(new ReloadStatusRunnable(fragment)).start();
            }
        } else {
            // Toolbar already shown: write the real count and stop while at least one item stays
            // selected.
            final TextView countView = fragment.toolbarContainer.findViewById(R.id.selection_count);
            countView.setText(String.valueOf(GalleryItem.selectedCount));

            if (GalleryItem.selectedCount > 0) {
                return;
            }

            fragment.adapter.selectionMode = false;
            countView.setText("0");
            fragment.toolbarContainer.removeAllViews();
            new Thread(new StatusGridCountZeroDeselectTask(fragment)).start();
        }
    }
}
