/*
 * Rebinds every row of the saved-media adapter via notifyDataSetChanged; because it redraws views,
 * it must run on the UI thread.
 */
package app.ui.listeners;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedLastUnselectedNotifyRunnable implements Runnable {
    public final SavedActivity activity;
    
    public SavedLastUnselectedNotifyRunnable(SavedActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged(); // Перезагружаем набор данных
    }
}
