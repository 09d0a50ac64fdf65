/*
 * Handles item taps in the StatusImagesFragment list by keeping the selection toolbar in
 * toolbarContainer in line with GalleryItem.selectedCount. The first tap on an empty container
 * inflates item_config_toolbar, wires share, delete, close and a popup menu, and shows 1. Later
 * taps only update the count. When the count reaches zero, the toolbar is removed, selectionMode
 * is turned off and a task starts on a new thread. The popup lives in host.popupMenu so later taps
 * can switch its select-all and unselect-all entries.
 */
package app.status.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.media.ui.SoundAdapter;
import app.util.MenuUtils;
import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.R;

public final class SelectionBarListenerB implements SoundAdapter.ItemActionListener {

    public final StatusImagesFragment host;

    public SelectionBarListenerB(StatusImagesFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(int position) {
        boolean adShown = MainActivity.adShown;
        // currentSource is written on every tap, before any of the early returns.
        MainActivity.currentSource = 20;
        if (host.popupMenu != null) {
            // If the selection covers the whole list, for example 7 of getCount 7, unselect-all is
            // shown and select-all hidden. With 2 of 7, select-all is shown instead.
            if (GalleryItem.selectedCount >= host.adapter.getCount()) {
                MenuUtils.setItemVisible(host.popupMenu, R.id.action_unselect_all, true);
                host.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(false);
            } else {
                MenuUtils.setItemVisible(host.popupMenu, R.id.action_select_all, true);
                host.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(false);
            }
        }
        // No child views means no toolbar yet, so this tap builds it. Otherwise only the count of
        // the existing toolbar changes.
        if (host.toolbarContainer.getChildCount() == 0) {
            // With a non-null root, inflate attaches the layout and returns that root, so the
            // findViewById calls search all of toolbarContainer.
            View inflater = LayoutInflater.from(host.getActivity()).inflate(R.layout.item_config_toolbar, host.toolbarContainer);
            inflater.bringToFront();
            View closeView = inflater.findViewById(R.id.config_close);
            TextView countView = inflater.findViewById(R.id.selection_count);
            View deleteView = inflater.findViewById(R.id.config_delete);
            View shareView = inflater.findViewById(R.id.config_share);
            // With nothing selected the bar is torn down, and the detached views are left unwired.
            if (GalleryItem.selectedCount <= 0) {
                host.adapter.selectionMode = false;
                countView.setText("0");
                host.toolbarContainer.removeAllViews();
                new Thread(new StatusImagesNoneSelectedDeselectTask(host)).start();
                return;
            }
            // A new toolbar starts at 1 without reading selectedCount. Later taps write the actual
            // count.
            countView.setText("1");
            shareView.setOnClickListener(new ShareClickListener(host, countView));
            View moreView = inflater.findViewById(R.id.config_more);
            // The popup is anchored to config_more and kept on the host, where
            // MoreMenuClickListener shows it and the visibility block above updates it on later
            // taps.
            host.popupMenu = new PopupMenu(host.getContext(), moreView, Gravity.TOP);
            host.popupMenu.getMenuInflater().inflate(R.menu.menu_more, host.popupMenu.getMenu());
            // The first menu shows select-all only. Unselect-all shows once every item is
            // selected, and rearrange stays hidden.
            MenuUtils.setItemVisible(host.popupMenu, R.id.action_select_all, true);
            MenuUtils.setItemVisible(host.popupMenu, R.id.action_unselect_all, false);
            MenuUtils.setItemVisible(host.popupMenu, R.id.action_rearrange, false);
            host.popupMenu.setOnMenuItemClickListener((new SelectAllMenuListener(host, countView)));
            // Delete and close get their listeners only when config_more is found. Otherwise the
            // new toolbar is removed straight away, even with items selected.
            if (moreView != null) {
                moreView.setOnClickListener(new MoreMenuClickListener(host));
                deleteView.setOnClickListener(new DeleteClickListener2(host, countView));
                closeView.setOnClickListener(new ResetSelectionClickListener(host, countView));
            } else {
                host.adapter.selectionMode = false;
                countView.setText("0");
                host.toolbarContainer.removeAllViews();
                new Thread(new StatusImagesNoMenuDeselectTask(host)).start();
            }
        } else {
            // Uses the count view inside the toolbar that is already showing and displays the live
            // total, so selectedCount 3 shows "3".
            TextView countView = host.toolbarContainer.findViewById(R.id.selection_count);
            countView.setText(String.valueOf(GalleryItem.selectedCount));
            // While the count stays above zero the toolbar remains. At zero the teardown runs and
            // StatusImagesCountZeroDeselectTask starts on a new thread.
            if (GalleryItem.selectedCount > 0) {
                return;
            }
            host.adapter.selectionMode = false;
            countView.setText("0");
            host.toolbarContainer.removeAllViews();
            new Thread(new StatusImagesCountZeroDeselectTask(host)).start();
        }
    }
}
