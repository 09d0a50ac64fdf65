/*
 * Asks the saved-media adapter to rebind every row via notifyDataSetChanged; since that redraws
 * views, it must run on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedUpdateRunnable implements Runnable {
    public final SavedActivity activity;
    
    public SavedUpdateRunnable(SavedActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged(); // Перезагружаем контент
    }
}
