/*
 * Background loader for ImageStatusFragment. When the fragment has a context, it asks FileStore
 * for audio files if viewType is 2 and voice-note files for any other value. It then posts
 * showStatuses with that list to the UI thread.
 */
package app.status.ui;

import app.gallery.model.GalleryItem;
import app.util.FileStore;

import java.util.List;

public final class ImageStatusLoadTask implements Runnable {
    public final ImageStatusFragment fragment;

    public ImageStatusLoadTask(ImageStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List<GalleryItem> recentImages;
        ImageStatusFragment fragment = this.fragment;
        if (fragment.getContext() != null) {
            if (fragment.viewType == 2) {
                recentImages = FileStore.listAudioFiles(fragment.getContext().getApplicationContext());
            } else {
                recentImages = FileStore.listVoiceNoteFiles(fragment.getContext().getApplicationContext());
            }
            // Checked again after the listing, since the fragment may have detached meanwhile; in
            // that case the result is dropped.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(()-> fragment.showStatuses(recentImages));
            }
        }
    }
}
