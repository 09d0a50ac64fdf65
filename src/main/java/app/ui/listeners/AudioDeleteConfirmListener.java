/*
 * On confirmation, removes the audio at the activity's stored position from disk and from the
 * activity's list, then finishes with RESULT_OK so the caller can tell that something changed.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.qualador.gallery.wa.activitys.AudioMultiActivity;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

public final class AudioDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final AudioMultiActivity activity;
    
    public AudioDeleteConfirmListener(AudioMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AudioMultiActivity a = activity;
        
        // 1. Удаляем файл
        String path = ((GalleryItem) a.getAudioList().get(a.position)).path;
        // The path is read before the list entry is removed, because removal shifts later entries
        // down: deleting index 2 of 4 moves the old index 3 item to index 2.
        FileStore.deleteMediaFile(a, path);
        
        // 2. Удаляем из списка активити
        a.getAudioList().remove(a.position);
        
        // 3. Закрываем
        a.setResult(Activity.RESULT_OK, new Intent());
        a.finish();
    }
}
