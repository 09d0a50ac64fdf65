/*
 * Replaces the documents adapter's data with the given list and only then stops the refresh
 * spinner, so the spinner stays up until the new rows are in place. This must run on the UI
 * thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.List;

public final class DocsRefreshRunnable2 implements Runnable {
    public final DocsActivity activity;
    public final List items;
    
    public DocsRefreshRunnable2(DocsActivity activity, List items) {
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
