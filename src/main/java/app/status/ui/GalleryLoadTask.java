package app.status.ui;

import java.util.List;

/**
 * Background loader; viewType 2 picks a different source list, and the result is shown on the UI
 * thread only while the fragment is attached.
 */
public final class GalleryLoadTask implements Runnable {
    public final StatusImagesFragment fragment;

    public GalleryLoadTask(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void run() {
        StatusImagesFragment statusImagesFragment = this.fragment;
        if (statusImagesFragment.k() != null) {
            List list = null;
            // Any viewType other than 2 uses the y() source.
            if (statusImagesFragment.viewType == 2) {
                list = b.s.a_2.o(statusImagesFragment.k().getApplicationContext());
            } else {
                list = b.s.a_2.y(statusImagesFragment.k().getApplicationContext());
            }
            if (statusImagesFragment.g() != null) {
                List loadedList = list;
                statusImagesFragment.g().runOnUiThread(() -> statusImagesFragment.showItems(loadedList));
            }
        }
    }
}
