/*
 * Saves or shares the status at the preview's current position, depending on the flag given at
 * construction. In save mode, FileStore copies the file; success shows a toast and then an
 * interstitial ad, and failure shows an error toast. In share mode, the file goes out as an image
 * stream through a chooser, first limited to the package MediaSource resolves and, if that launch
 * throws, retried with no package limit.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.qualador.gallery.ads.InterstitialAdManager;
import app.gallery.model.MediaSource;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import app.util.FileStore;

import java.io.File;

public final class StatusPreviewShareClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;
    /**
     * false saves to the gallery and true shares; the mode is fixed for each listener instance.
     */
    public final boolean shareMode;

    public StatusPreviewShareClickListener(StatusPreviewActivity activity, boolean z) {
        this.activity = activity;
        this.shareMode = z;
    }

    @Override
    public final void onClick(View v) {
        if (!shareMode) {
            if (FileStore.copyFileToWaGallery(
                    activity,
                    activity.adapter.items.get(activity.position).path
            )) {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.save_seccess_ok),
                        Toast.LENGTH_SHORT
                ).show();
                InterstitialAdManager.showAd(activity);
            } else {
                Toast.makeText(
                        activity,
                        activity.getString(R.string.unknown_error),
                        Toast.LENGTH_SHORT
                ).show();
            }
        } else {
            String imagePackage = MediaSource.resolveInstalledPackage(
                    activity.getApplicationContext()
            );
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("image/*");
            // The read grant lets the receiving app open the content URI without file access of
            // its own.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (imagePackage != null) {
                i.setPackage(imagePackage);
            }
            // The authority is the app's package name plus ".provider" and must match the declared
            // FileProvider, or getUriForFile throws.
            i.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName()
                            + ".provider", new File(activity.adapter.items.get(activity.position).path))
            );
            try {
                Intent chooser = Intent.createChooser(
                        i,
                        "Share image using"
                );
                activity.startActivity(chooser);
            } catch (Exception e) {
                i.setPackage(null);
                Intent chooser = Intent.createChooser(
                        i,
                        "Share image using"
                );
                activity.startActivity(chooser);
            }
        }
    }
}
