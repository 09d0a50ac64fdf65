package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.qualador.gallery.wa.activitys.SavedVideoActivity;

import app.gallery.model.MediaSource;

import java.io.File;

/**
 * Shares the saved video, preferring an installed target package when one is found.
 */
public final class SavedVideoShareClickListener implements View.OnClickListener {
    public final SavedVideoActivity activity;
    
    public SavedVideoShareClickListener(SavedVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        SavedVideoActivity a = activity;
        
        // Определяем пакет приложения (может вернуть null)
        String packageName = MediaSource.resolveInstalledPackage(a.getApplicationContext());
        
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // Lets the receiving app read the content URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
        // Если пакет найден - уточняем его
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        
        // The path is passed as a content URI of the provider declared for this package.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(a,
                a.getApplicationContext().getPackageName() + ".provider", new File(a.savedItem.path)));
        
        // If the chooser fails with the set package, the share is retried without it so any app
        // can take it.
        try {
            // Пытаемся запустить
            a.startActivity(Intent.createChooser(intent, "Share image using"));
        } catch (Exception e) {
            // Если не вышло - пробуем без package (общий шаринг)
            intent.setPackage(null);
            a.startActivity(Intent.createChooser(intent, "Share image using"));
        }
    }
}
