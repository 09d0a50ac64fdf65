package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.gallery.model.MediaSource;
import com.qualador.gallery.wa.activitys.AudioMultiActivity;

/**
 * Shares the current item's path as an image, aimed at an installed package when one is found.
 */
public final class ShareImageListener implements View.OnClickListener {
    public final AudioMultiActivity activity;

    public ShareImageListener(AudioMultiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioMultiActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        String installedPackage = MediaSource.resolveInstalledPackage(context);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        if (installedPackage != null) {
            shareIntent.setPackage(installedPackage);
        }
        // The list index is re-read from the player so the shared item is the one now playing.
        activity.position = activity.player.getCurrentWindowIndex();
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(activity.getAudioList().get(activity.position).path));
        // If the chooser cannot start with the package set, the intent is retried with no package
        // so any app can take it.
        try {
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (Exception e) {
            shareIntent.setPackage(null);
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        }
    }
}
