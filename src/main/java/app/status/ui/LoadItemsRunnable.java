package app.status.ui;

import app.gallery.model.GalleryItem;

import java.util.List;

/**
 * Loads the status list on a worker thread. viewType 2 picks o(), any other value picks y().
 */
public final class LoadItemsRunnable implements Runnable {
    public final StatusImagesFragment fragment;

    public LoadItemsRunnable(StatusImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List<GalleryItem> items;
        StatusImagesFragment fragment = this.fragment;
        // k() is null once the fragment is detached, and then nothing is loaded.
        if (fragment.k() != null) {
            if (fragment.viewType == 2) {
                items = b.s.a_2.o(fragment.k().getApplicationContext());
            } else {
                items = b.s.a_2.y(fragment.k().getApplicationContext());
            }
            // The list is handed to the UI thread only while an activity is attached, otherwise
            // the result is dropped.
            if (fragment.g() != null) {
                fragment.g().runOnUiThread(new ListUpdateTask(fragment, items));
            }
        }
    }
}
