package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedVideoActivity;

import java.io.File;
import java.util.Objects;
import androidx.core.content.FileProvider;

public final class SavedVideoShareListener implements View.OnClickListener {
    public final SavedVideoActivity activity;

    public SavedVideoShareListener(SavedVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SavedVideoActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the content
        // URI.
        intent.addFlags(1);
        // The authority must match a declared FileProvider that covers the file's path, or
        // getUriForFile throws.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                activity,
                activity.getApplicationContext().getPackageName() + ".provider",
                new File(activity.savedItem.path)
        ));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
