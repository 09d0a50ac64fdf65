/*
 * Opens the system share chooser for the saved image shown in SavedImageActivity, passing the file
 * as a FileProvider content URI with read permission granted.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedImageActivity;

import java.io.File;

public final class SavedImageShareClickListener2 implements View.OnClickListener {

    public final SavedImageActivity activity;

    public SavedImageShareClickListener2(SavedImageActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        SavedImageActivity a = this.activity;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
    	// The authority is the package name plus ".provider", e.g. a.b gives a.b.provider, and
    	// must match the declared provider; getUriForFile throws if the file lies outside its
    	// configured paths.
    	Uri photoUri =
            	FileProvider.getUriForFile(a,
            	            a.getApplicationContext()
                        	.getPackageName() + ".provider",
                        	new File(a.savedItem.path));
    	            
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        a.startActivity(Intent.createChooser(shareIntent, a.getString(R.string.share)));
    }
}
