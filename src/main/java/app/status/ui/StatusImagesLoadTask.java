/*
 * Loads the items for the images fragment by type: a viewType of 2 lists audio files, and every
 * other value lists voice-note files. The result goes to showItems on the UI thread. All work is
 * skipped without a context, and the hand-off is skipped without an activity.
 */
package app.status.ui;

import app.util.FileStore;

import java.util.List;

public final class StatusImagesLoadTask implements Runnable {
    public final StatusImagesFragment fragment;

    public StatusImagesLoadTask(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void run() {
        StatusImagesFragment statusImagesFragment = this.fragment;
        if (statusImagesFragment.getContext() != null) {
            List list = null;
            if (statusImagesFragment.viewType == 2) {
                list = FileStore.listAudioFiles(statusImagesFragment.getContext().getApplicationContext());
            } else {
                list = FileStore.listVoiceNoteFiles(statusImagesFragment.getContext().getApplicationContext());
            }
            if (statusImagesFragment.getActivity() != null) {
                // This copy is never reassigned, because the lambda below can only capture
                // effectively final locals and list is assigned twice.
                List loadedList = list;
                statusImagesFragment.getActivity().runOnUiThread(() -> statusImagesFragment.showItems(loadedList));
            }
        }
    }
}
