/*
 * On confirmation, deletes the saved image's file through FileStore and finishes with RESULT_OK so
 * the calling screen can tell something changed. Unlike the audio and video variants, it removes
 * nothing from an in-memory list.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.qualador.gallery.wa.activitys.SavedImageActivity;
import app.util.FileStore;

public final class ImageDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SavedImageActivity activity;
    
    public ImageDeleteConfirmListener(SavedImageActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SavedImageActivity a = activity;
        // Удаляем файл
        FileStore.deleteMediaFile(a, a.savedItem.path);
        
        // Уведомляем об изменении
        a.setResult(Activity.RESULT_OK, new Intent());
        a.finish();
    }
}
