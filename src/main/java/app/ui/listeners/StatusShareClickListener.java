/*
 * Shares the status image at the preview's current position through the system chooser, as a
 * FileProvider content URI the receiving app may read.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.StatusPreviewActivity;

import java.io.File;

public final class StatusShareClickListener implements View.OnClickListener {
    public final StatusPreviewActivity activity;

    public StatusShareClickListener(StatusPreviewActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        StatusPreviewActivity a = this.activity;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
        // a.position must be a valid index into the adapter's items or get throws; the authority
        // is the package name plus ".provider" and must match the provider the app declares.
        Uri fileUri = FileProvider.getUriForFile(
            a, 
            a.getApplicationContext().getPackageName() + ".provider", 
            new File(a.adapter.items.get(a.position).path)
        );
        
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        a.startActivity(Intent.createChooser(shareIntent, a.getString(R.string.share)));
    }
}
