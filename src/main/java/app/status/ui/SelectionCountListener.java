/*
 * Reacts to a selection change in the video grid by bringing the more-menu items and the selection
 * toolbar in line with GalleryItem.selectedCount. When no toolbar is shown yet, it inflates one
 * into configContainer and wires its share, more, delete and close buttons to listeners that
 * receive the fragment and the count view. When a toolbar is already shown, it only updates the
 * count. When the count drops to zero, or the more button is missing, it leaves selection mode,
 * removes the toolbar and starts a follow-up task on a new thread.
 */
package app.status.ui;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import app.media.ui.MediaGridAdapter;
import app.util.MenuUtils;

import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.R;

import java.util.Objects;

public final class SelectionCountListener implements MediaGridAdapter.SelectionListener {
    public final VideoStatusFragment fragment;

    public SelectionCountListener(VideoStatusFragment videoStatusFragment) {
        this.fragment = videoStatusFragment;
    }

    @Override
    public final void onSelect(int i) {
        Thread thread;
        VideoStatusFragment videoStatusFragment = this.fragment;
        Objects.requireNonNull(videoStatusFragment);
        boolean selectionFlag = MainActivity.adShown;
        MainActivity.currentSource = 20;
        PopupMenu popupMenu = videoStatusFragment.popupMenu;
        if (popupMenu != null) {
            MenuItem menuItem = null;
            // With the whole list selected, for example 5 of 5, unselect all is shown and select
            // all is hidden; with 3 of 5 it is the other way round.
            if (GalleryItem.selectedCount >= videoStatusFragment.adapter.getMediaCount()) {
                MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_unselect_all, true);
                menuItem = videoStatusFragment.popupMenu.getMenu().findItem(R.id.action_select_all);
            } else {
                MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_select_all, true);
                menuItem = videoStatusFragment.popupMenu.getMenu().findItem(R.id.action_unselect_all);
            }
            menuItem.setVisible(false);
        }
        // An empty container means no toolbar is shown yet.
        if (videoStatusFragment.configContainer.getChildCount() == 0) {
            // Calling inflate with a parent attaches the toolbar and returns the container itself,
            // so the lookups below search the container.
            View inflate = LayoutInflater.from(videoStatusFragment.getActivity()).inflate(R.layout.item_config_toolbar, videoStatusFragment.configContainer);
            inflate.bringToFront();
            View findViewById = inflate.findViewById(R.id.config_close);
            TextView textView = (TextView) inflate.findViewById(R.id.selection_count);
            View findViewById2 = inflate.findViewById(R.id.config_delete);
            View findViewById3 = inflate.findViewById(R.id.config_share);
            // A count of zero removes the toolbar and reloads, and skips the setup below.
            if (GalleryItem.selectedCount <= 0) {
                videoStatusFragment.adapter.selectionMode = false;
                textView.setText("0");
                videoStatusFragment.configContainer.removeAllViews();
                new Thread(new ReloadVideoRunnable(videoStatusFragment)).start();
                return;
            }
            textView.setText("1");
            findViewById3.setOnClickListener(new VideoShareClickListener(videoStatusFragment, textView));
            View findViewById4 = inflate.findViewById(R.id.config_more);
            // The popup is rebuilt with each new toolbar and stored on the fragment, where the
            // menu update at the top of this method finds it on later calls.
            videoStatusFragment.popupMenu = new PopupMenu(videoStatusFragment.getContext(), findViewById4, 48);
            videoStatusFragment.popupMenu.getMenuInflater().inflate(R.menu.menu_more, videoStatusFragment.popupMenu.getMenu());
            MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_select_all, true);
            MenuUtils.setItemVisible(videoStatusFragment.popupMenu, R.id.action_unselect_all, false);
            videoStatusFragment.popupMenu.setOnMenuItemClickListener(new SelectionMenuItemListener(videoStatusFragment, textView));
            // Without a more button, the toolbar is removed again and the fragment drops out of
            // selection mode.
            if (findViewById4 != null) {
                findViewById4.setOnClickListener(new ShowMenuClickListener(videoStatusFragment));
                findViewById2.setOnClickListener(new DeleteClickListener(videoStatusFragment, textView));
                findViewById.setOnClickListener(new VideoStatusCloseClickListener(videoStatusFragment, textView));
                return;
            }
            videoStatusFragment.adapter.selectionMode = false;
            textView.setText("0");
            videoStatusFragment.configContainer.removeAllViews();
            thread = new Thread(new ClearSelectionTaskH(videoStatusFragment));
        } else {
            TextView textView2 = (TextView) videoStatusFragment.configContainer.findViewById(R.id.selection_count);
            textView2.setText(String.valueOf(GalleryItem.selectedCount));
            // While anything stays selected, the toolbar remains and only its count changes.
            if (GalleryItem.selectedCount > 0) {
                return;
            }
            videoStatusFragment.adapter.selectionMode = false;
            textView2.setText("0");
            videoStatusFragment.configContainer.removeAllViews();
            thread = new Thread(new ClearSelectionTaskE(videoStatusFragment));
        }
        thread.start();
    }
}
