/*
 * Lists the files in a fixed folder under external storage and turns each image or video into a
 * GalleryItem with its path, name, size and modified time. It then sorts them with
 * LargestSavedFirst and hands the list to SavedListUpdateTask on the UI thread.
 */
package app.ui.listeners;

import android.os.Environment;
import android.util.Log;

import app.gallery.model.GalleryItem;
import app.prefs.LargestSavedFirst;
import com.qualador.gallery.wa.activitys.SavedActivity;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaScanTask implements Runnable {
    public final SavedActivity activity;

    public MediaScanTask(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SavedActivity activity = this.activity;
        activity.getApplicationContext();
        List<GalleryItem> list = new ArrayList<>();
        String path = Environment.getExternalStorageDirectory().toString() + "/Wa Gallery/";
        File file = new File(path);
        Log.d("OOOOOO", "START");
        // A missing folder, or a null from listFiles, still results in an empty list being posted.
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    GalleryItem item = new GalleryItem();
                    item.path = new StringBuilder(path).append(file2.getName()).toString();
                    item.name = file2.getName();
                    item.size = file2.length();
                    item.dateModified = file2.lastModified();
                    Log.d("OOOOOO", item.path);
                    String type = URLConnection.guessContentTypeFromName(new StringBuilder(path).append(file2.getName()).toString());
                    // The type is guessed from the file name alone. A type of video/mp4 sets
                    // isVideo, image/png is kept as a still, text/plain hits continue, and a null
                    // type is skipped.
                    if (type != null) {
                        if (type.startsWith("video")) {
                            item.isVideo = true;
                        } else if (!type.startsWith("image")) {
                            continue;
                        }
                        list.add(item);
                    }
                }
                // Items are sorted largest first.
                Collections.sort(list, LargestSavedFirst.instance);
            }
        }
        // Views may only be touched on the UI thread, so the list goes through runOnUiThread.
        activity.runOnUiThread(new SavedListUpdateTask(activity, list));
    }
}
