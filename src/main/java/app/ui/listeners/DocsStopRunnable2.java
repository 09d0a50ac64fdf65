package app.ui.listeners;

import com.qualador.gallery.wa.activitys.DocsActivity;

/**
 * Posted task that reloads the documents adapter data.
 */
public final class DocsStopRunnable2 implements Runnable {
    public final DocsActivity activity;
    
    public DocsStopRunnable2(DocsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged(); // Перезагружаем данные в адаптере
    }
}
