/*
 * Deletes a batch of saved media files, then switches to the UI thread to run
 * SavedDeleteFinishTask with the count view and progress dialog. The file work stays apart from
 * the view updates, which Android allows only on the UI thread.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.qualador.gallery.wa.activitys.SavedActivity;

import app.dialog.ProgressDialog;

import java.util.List;
import app.util.FileStore;

public final class SavedDeleteTask implements Runnable {
    public final SavedActivity activity;
    public final List items;
    public final TextView textView;
    public final ProgressDialog progressDialog;
    
    public SavedDeleteTask(SavedActivity activity, List items, TextView textView, ProgressDialog progressDialog) {
        this.activity = activity;
        this.items = items;
        this.textView = textView;
        this.progressDialog = progressDialog;
    }
    
    @Override
    public void run() {
        SavedActivity a = activity;
        FileStore.deleteMediaFiles(a, items);
        a.runOnUiThread(new SavedDeleteFinishTask(a, textView, progressDialog));
    }
}
