/*
 * Shares the audio that is playing. Its path is taken from the activity's list at the player's
 * window index, the file is wrapped in a FileProvider content URI, and the system share chooser
 * opens.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.AudioMultiActivity;

import app.gallery.model.GalleryItem;

import java.io.File;
import androidx.core.content.FileProvider;

public final class AudioShareClickListener implements View.OnClickListener {
    public final AudioMultiActivity activity;
    
    public AudioShareClickListener(AudioMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        AudioMultiActivity a = activity;
        
        // 1. Получаем путь к файлу
        a.position = a.player.getCurrentWindowIndex();
        String path = ((GalleryItem) a.getAudioList().get(a.position)).path;
        // A wildcard audio type lets any app that accepts audio appear in the chooser, whatever
        // the file's actual format.
        String mimeType = "audio/*";
        
        // 2. Создаем Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
        // 3. Получаем URI через FileProvider
        // (Это позволяет другим приложениям читать файл)
        Uri shareUri = FileProvider.getUriForFile(a,
                a.getApplicationContext().getPackageName() + ".provider",
                new File(path)); // Создаем File объект из строки пути
        
        // The authority built above must match a provider declared in the manifest. getUriForFile
        // throws IllegalArgumentException when the file lies outside that provider's configured
        // paths.
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        
        // 4. Запускаем выборщик приложений
        a.startActivity(Intent.createChooser(intent, a.getString(R.string.share)));
    }
}
