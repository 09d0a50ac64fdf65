/*
 * On confirmation, deletes the video at the activity's position from disk and from the static
 * VideoStatusFragment.videoList, then finishes with RESULT_OK.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.status.ui.VideoStatusFragment;

import com.qualador.gallery.wa.activitys.VideoMultiActivity;
import app.util.FileStore;

public final class VideoDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoMultiActivity activity;
    
    public VideoDeleteConfirmListener(VideoMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoMultiActivity a = activity;
        
        // 1. Удаляем файл
        String path = VideoStatusFragment.videoList.get(a.position).path;
        // The path was read from the list before the entry is removed, because removal shifts
        // every later video down one index.
        FileStore.deleteMediaFile(a, path);
        
        // 2. Удаляем из списка
        VideoStatusFragment.videoList.remove(a.position);
        
        // 3. Уведомляем об изменении
        a.setResult(Activity.RESULT_OK, new Intent());
        a.finish();
    }
}
