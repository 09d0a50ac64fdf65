package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualador.gallery.ads.InterstitialAdManager;
import app.gallery.model.MediaSource;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.StatusPreviewActivity;
import app.util.FileStore;

/**
 * Saves the current status or shares it; shareMode picks which of the two actions runs.
 */
public final class StatusPreviewShareClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;
    public final boolean shareMode;

    public StatusPreviewShareClickListener(StatusPreviewActivity activity, boolean z) {
        this.activity = activity;
        this.shareMode = z;
    }

    @Override
    public final void onClick(View v) {
        if (!shareMode) {
            // Saving reports success or failure with a toast; an interstitial ad is shown only
            // after a successful save.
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
            if (imagePackage != null) {
                // A null package leaves the share target open to any app.
                i.setPackage(imagePackage);
            }
            i.putExtra(
                    Intent.EXTRA_STREAM,
                    Uri.parse(activity.adapter.items.get(activity.position).path)
            );
            // If the chooser pinned to that package fails, it is retried with no package set.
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
