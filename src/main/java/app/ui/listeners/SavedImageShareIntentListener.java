/*
 * Shares the viewed saved image, aiming the intent at the package that
 * MediaSource.resolveInstalledPackage finds and falling back to any app if launching fails.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.qualador.gallery.wa.activitys.SavedImageActivity;

import app.gallery.model.MediaSource;

import java.io.File;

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
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // A null result leaves the intent unrestricted, so the chooser lists every app that
        // accepts images.
        if (resolvedPackage != null) {
            intent.setPackage(resolvedPackage);
        }

        // The path is passed as a content URI of the provider declared for this package.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(a,
                a.getApplicationContext().getPackageName() + ".provider", new File(a.savedItem.path)));
        // If starting the targeted chooser throws, the package restriction is cleared and the
        // chooser is started again; an exception from that second call is not caught.
        try {
            a.startActivity(Intent.createChooser(intent, "Share image using"));
        } catch (Exception e) {
            // Fallback without package specification
            intent.setPackage(null);
            a.startActivity(Intent.createChooser(intent, "Share image using"));
        }
    }
}
