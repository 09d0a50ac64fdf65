package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualador.gallery.wa.activitys.SavedVideoActivity;

import app.gallery.model.MediaSource;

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
        intent.setType("image/*");
        
        // Если пакет найден - уточняем его
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        
        // The path is passed as a raw URI, not through a FileProvider.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(a.savedItem.path));
        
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
