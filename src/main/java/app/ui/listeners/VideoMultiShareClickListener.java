/*
 * Shares the video that is playing. The player's window index is saved to the activity's position,
 * that index selects the file in VideoStatusFragment.videoList, and the file goes to the system
 * chooser as a FileProvider content URI.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.status.ui.VideoStatusFragment;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.VideoMultiActivity;

import java.io.File;
import androidx.core.content.FileProvider;

public final class VideoMultiShareClickListener implements View.OnClickListener {
    public final VideoMultiActivity activity;
    
    public VideoMultiShareClickListener(VideoMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // 1. Получаем текущую позицию
        activity.position = activity.player.getCurrentWindowIndex();
        
        // 2. Настраиваем Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // Lets the chosen app read the content URI without storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
        // 3. Формируем URI (Content URI)
        File videoFile = new File(VideoStatusFragment.videoList.get(activity.position).path);
        // The authority must match the provider declared in the manifest; files outside its
        // configured paths make getUriForFile throw IllegalArgumentException.
        Uri shareUri = FileProvider.getUriForFile(activity,
                activity.getApplicationContext().getPackageName() + ".provider",
                videoFile);
        
        // 4. Запускаем
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
