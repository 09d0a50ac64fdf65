/*
 * Leaves selection mode on the documents screen when the close control is tapped. The adapter flag
 * is reset, the counter shows 0, the selection toolbar views are removed, and
 * DocsDeferredRefreshTask runs on a new thread.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsClearListener implements View.OnClickListener {
    public final DocsActivity activity;
    public final TextView countView;
    
    public DocsClearListener(DocsActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }
    
    @Override
    public void onClick(View v) {
        DocsActivity a = activity;
        
        // 1. Сбрасываем в адаптере
        a.adapter.selectionMode = false;
        
        // 2. Обновляем UI
        countView.setText("0");
        a.toolbarContainer.removeAllViews();
        
        // 3. Отложенное обновление
        new Thread(new DocsDeferredRefreshTask(a)).start();
    }
}
