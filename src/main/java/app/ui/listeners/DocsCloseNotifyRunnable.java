/*
 * Makes the documents adapter rebind every row via notifyDataSetChanged; since this redraws views,
 * it must run on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsCloseNotifyRunnable implements Runnable {
    public final DocsActivity activity;
    
    public DocsCloseNotifyRunnable(DocsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged(); // Перезагружаем данные в адаптере
    }
}
