/*
 * Reads the file list for ImageStatusFragment and hands it to ApplyListRunnable through
 * runOnUiThread, so the list is applied on the UI thread.
 */
package app.status.ui;

import java.util.List;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

public final class LoadItemsTask implements Runnable {
    public final ImageStatusFragment host;

    public LoadItemsTask(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        // A detached fragment has no context, so nothing is loaded or delivered.
        if (this.host.getContext() == null)
            return;
        // A viewType of 2 selects listAudioFiles and any other value selects listVoiceNoteFiles,
        // both given the application context.
        List<GalleryItem> items = (this.host.viewType == 2) ? FileStore.listAudioFiles(this.host.getContext().getApplicationContext()) : FileStore.listVoiceNoteFiles(this.host.getContext().getApplicationContext());
        if (this.host.getActivity() != null)
            this.host.getActivity().runOnUiThread(new ApplyListRunnable(this.host, items));
    }
}
