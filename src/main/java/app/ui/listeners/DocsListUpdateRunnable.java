/*
 * Hands a freshly loaded list to the documents screen and then stops the refresh spinner. Both
 * steps touch views, so this must run on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.List;

public final class DocsListUpdateRunnable implements Runnable {
    public final DocsActivity activity;
    public final List items;
    
    public DocsListUpdateRunnable(DocsActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
    
    @Override
    public void run() {
        DocsActivity a = activity;
        
        // 1. Обновляем данные в адаптере
        a.setItems(items);
        
        // 2. Убираем спиннер обновления
        a.refreshLayout.setRefreshing(false);
    }
}
