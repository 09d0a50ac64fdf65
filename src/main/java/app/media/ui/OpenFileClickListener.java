/*
 * Opens a document item in another app. The file path becomes a content URI through the app's
 * FileProvider, and the MIME type is looked up from the content resolver. An ACTION_VIEW intent
 * with read permission is then started, and a short toast appears when no activity can handle it.
 */
package app.media.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualador.gallery.wa.R;

import app.gallery.model.GalleryItem;

import androidx.core.content.FileProvider;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {
    public final MediaDocAdapter adapter;
    public final GalleryItem item;

    public OpenFileClickListener(MediaDocAdapter mediaDocAdapter, GalleryItem galleryItem) {
        this.adapter = mediaDocAdapter;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        File copyFile = new File(this.item.path);

        // The authority is the package name plus ".provider" and must match the provider the app
        // declares. getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName()+".provider", copyFile);
        String mimeType = context.getContentResolver().getType(uri);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, R.string.any_email_app, Toast.LENGTH_SHORT).show();
        }
    }
}
