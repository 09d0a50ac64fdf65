package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualador.gallery.wa.activitys.SavedImageActivity;

import app.gallery.model.MediaSource;

/**
 * Shares the image, preferring the installed package that MediaSource resolves. When none is
 * found, any app can be chosen.
 */
public final class SavedImageShareIntentListener implements View.OnClickListener {
    public final SavedImageActivity activity;

    public SavedImageShareIntentListener(SavedImageActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        SavedImageActivity a = this.activity;
        String resolvedPackage = MediaSource.resolveInstalledPackage(a.getApplicationContext());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");

        if (resolvedPackage != null) {
            intent.setPackage(resolvedPackage);
        }

        // The path is passed through Uri.parse as given, so it has to already be a URI string.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(a.savedItem.path));
        try {
            a.startActivity(Intent.createChooser(intent, "Share image using"));
        } catch (Exception e) {
            // Fallback without package specification
            intent.setPackage(null);
            a.startActivity(Intent.createChooser(intent, "Share image using"));
        }
    }
}
