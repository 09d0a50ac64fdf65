/*
 * Keeps the saved-media selection toolbar in step with the static GalleryItem.selectedCount each
 * time the adapter reports a selection change. The first change inflates the toolbar into
 * toolbarContainer and wires its buttons and popup menu; later changes only update the counter. A
 * count of zero turns selection mode off, empties the container and starts a background task. An
 * empty toolbarContainer marks that no toolbar exists yet, so each path that leaves selection mode
 * clears it.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedActivity;

import app.gallery.model.GalleryItem;

import app.media.ui.MediaAdapter;

public final class SavedSelectionListener implements MediaAdapter.SelectionListener {
    public final SavedActivity activity;
    
    public SavedSelectionListener(SavedActivity activity) {
        this.activity = activity;
    }

    public void onSelect(int position) {
        SavedActivity a = activity;
        
        // 1. Обновляем видимость кнопок меню в зависимости от количества элементов
        if (a.popupMenu != null) {
            // With 10 items and selectedCount 10, only Unselect all is offered; at 9 of 10, only
            // Select all shows. A count above the size also counts as all selected.
            if (GalleryItem.selectedCount >= a.adapter.items.size()) {
                a.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(true);
                a.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(false);
            } else {
                a.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(true);
                a.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(false);
            }
        }
        
        // 2. Если панели ещё нет - создаём (первый элемент)
        if (a.toolbarContainer.getChildCount() == 0) {
            // Надуваем тулбар
            View topToolbar = LayoutInflater.from(a).inflate(R.layout.item_config_toolbar, a.toolbarContainer);
            // Inflating with a non-null root attaches the layout to toolbarContainer and returns
            // that container, so topToolbar is the container itself and the lookups below search
            // it.
            topToolbar.bringToFront();
            
            // Находим кнопки
            TextView countView = topToolbar.findViewById(R.id.selection_count);
            View deleteView = topToolbar.findViewById(R.id.config_delete);
            View shareView = topToolbar.findViewById(R.id.config_share);
            View moreView = topToolbar.findViewById(R.id.config_more);
            View closeView = topToolbar.findViewById(R.id.config_close);
            
            // Счётчик 0 - ничего не выделено, очищаем панель
            if (GalleryItem.selectedCount <= 0) {
                a.adapter.selectionMode = false;
                countView.setText("0");
                a.toolbarContainer.removeAllViews();
                new Thread(new SavedNoSelectionDeselectTask(a)).start();
                return;
            }
            
            // The toolbar is built on the first selection, so the counter starts at 1 rather than
            // reading selectedCount.
            countView.setText("1");
            
            // Создаём меню
            a.popupMenu = new PopupMenu(a, moreView, Gravity.TOP);
            new SupportMenuInflater(a).inflate(R.menu.menu_more, a.popupMenu.getMenu());
            
            // A new menu starts with Select all showing; later calls adjust it through the block
            // at the top of this method.
            a.popupMenu.getMenu().findItem(R.id.action_select_all).setVisible(true);
            a.popupMenu.getMenu().findItem(R.id.action_unselect_all).setVisible(false);
            
            a.popupMenu.setOnMenuItemClickListener(new SavedMenuItemListener(a, countView));
            
            // When the layout has no More button, no buttons are wired and selection mode is
            // cleared, as it is for a zero count.
            if (moreView != null) {
                // Добавляем слушатели
                moreView.setOnClickListener(new SavedMenuClickListener(a));
                shareView.setOnClickListener(new SavedShareSelectedClickListener(a, countView));
                deleteView.setOnClickListener(new SavedDeleteClickListener(a, countView));
                closeView.setOnClickListener(new SavedClearClickListener(a, countView));
            } else {
                // Очищаем и скрываем панель
                a.adapter.selectionMode = false;
                countView.setText("0");
                a.toolbarContainer.removeAllViews();
                new Thread(new SavedNoMenuDeselectTask(a)).start();
            }
        } else {
            // 3. Панель уже есть - просто обновляем счётчик
            TextView countView = a.toolbarContainer.findViewById(R.id.selection_count);
            // The counter is static and shared, so this shows the running total of selected items,
            // e.g. 3 after three taps.
            countView.setText(String.valueOf(GalleryItem.selectedCount));
            
            // Если счётчик 0, закрываем панель
            if (GalleryItem.selectedCount <= 0) {
                a.adapter.selectionMode = false;
                countView.setText("0");
                a.toolbarContainer.removeAllViews();
                new Thread(new SavedDeferredRefreshTask(a)).start();
            }
        }
    }

}
