/*
 * On click, builds an ACTION_SEND intent for the audio item the player is on, wraps its file in a
 * FileProvider content URI and opens a chooser. If starting the targeted chooser throws, it falls
 * back to a chooser open to any app.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.gallery.model.MediaSource;
import com.qualador.gallery.wa.activitys.AudioMultiActivity;

import java.io.File;

/**
 * Shares the current audio item, aimed at an installed package when one is found.
 */
public final class AudioRepostClickListener implements View.OnClickListener {
    public final AudioMultiActivity activity;

    public AudioRepostClickListener(AudioMultiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AudioMultiActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        String installedPackage = MediaSource.resolveInstalledPackage(context);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        // Without this read grant, the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (installedPackage != null) {
            shareIntent.setPackage(installedPackage);
        }
        // The list index is re-read from the player so the shared item is the one now playing.
        activity.position = activity.player.getCurrentWindowIndex();
        // The authority must match a FileProvider declared as the package name plus ".provider"
        // that covers this path, or getUriForFile throws. An index past the end of the list throws
        // too.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                context.getPackageName() + ".provider", new File(activity.getAudioList().get(activity.position).path)));
        try {
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        } catch (Exception e) {
            shareIntent.setPackage(null);
            activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
        }
    }
}
