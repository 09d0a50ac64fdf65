/*
 * Clears the saved screen's selection. It leaves selection mode, resets the count to 0 and empties
 * the toolbar on the UI thread, then deselects items on a worker thread via
 * SavedCloseDeselectTask.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedClearClickListener implements View.OnClickListener {
    public final SavedActivity activity;
    public final TextView countText;

    public SavedClearClickListener(SavedActivity a, TextView t) {
        this.activity = a;
        this.countText = t;
    }

    @Override
    public final void onClick(View v) {
        SavedActivity a = this.activity;
        TextView t = this.countText;
        a.adapter.selectionMode = false;
        t.setText("0");
        a.toolbarContainer.removeAllViews();
        new Thread(new SavedCloseDeselectTask(a)).start();
    }
}
