package media.gallery.app.core.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoragePaths {

    /**
     * The roots of the mounted storage volumes, internal and removable: each app-specific external
     * files folder cut back to the part before "/Android/".
     */
    public static String[] getStorageDirectories(Context context) {
        List<String> roots = new ArrayList<>();
        for (File dir : context.getExternalFilesDirs(null)) {
            // getExternalFilesDirs can return null entries for volumes that are not available;
            // those and volumes that are not mounted are skipped.
            if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) {
                continue;
            }
            String path = dir.getAbsolutePath();
            int end = path.indexOf("/Android/");
            // end > 0 keeps the whole path when "/Android/" is absent. For example,
            // /storage/emulated/0/Android/data/x/files gives /storage/emulated/0.
            roots.add(end > 0 ? path.substring(0, end) : path);
        }
        return roots.toArray(new String[0]);
    }
}
