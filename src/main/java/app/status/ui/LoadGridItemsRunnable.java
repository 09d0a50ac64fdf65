package app.status.ui;

import app.gallery.model.GalleryItem;

import java.util.List;

/**
 * Background loader for ImageStatusFragment. viewType 2 picks o(), any other value picks y(). It
 * stops when detached.
 */
public final class LoadGridItemsRunnable implements Runnable {
    public final ImageStatusFragment fragment;

    public LoadGridItemsRunnable(ImageStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List<GalleryItem> recentImages;
        ImageStatusFragment fragment = this.fragment;
        if (fragment.k() != null) {
            if (fragment.viewType == 2) {
                recentImages = b.s.a_2.o(fragment.k().getApplicationContext());
            } else {
                recentImages = b.s.a_2.y(fragment.k().getApplicationContext());
            }
            if (fragment.g() != null) {
                // Runs on the UI thread. Unlike ApplyListRunnable, it does not stop the refresh
                // spinner.
                fragment.g().runOnUiThread(()-> fragment.showStatuses(recentImages));
            }
        }
    }
}
