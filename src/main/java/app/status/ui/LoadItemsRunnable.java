/*
 * Background loader for StatusImagesFragment. It lists audio files through FileStore when viewType
 * is 2 and voice-note files otherwise, using the application context. It then posts a
 * ListUpdateTask with the result to the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

import java.util.List;

public final class LoadItemsRunnable implements Runnable {
    public final StatusImagesFragment fragment;

    public LoadItemsRunnable(StatusImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List<GalleryItem> items;
        StatusImagesFragment fragment = this.fragment;
        // getContext() is null once the fragment is detached, and then nothing is loaded.
        if (fragment.getContext() != null) {
            if (fragment.viewType == 2) {
                items = FileStore.listAudioFiles(fragment.getContext().getApplicationContext());
            } else {
                items = FileStore.listVoiceNoteFiles(fragment.getContext().getApplicationContext());
            }
            // Checked again because the fragment can detach while the listing runs; with no
            // activity the loaded list is discarded.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new ListUpdateTask(fragment, items));
            }
        }
    }
}
