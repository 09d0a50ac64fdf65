/*
 * Tells the images fragment's adapter that all its data changed so every row rebinds; because it
 * touches views, it must run on the UI thread.
 */
package app.status.ui;

public final class GalleryNotifyTask implements Runnable {
    public final StatusImagesFragment fragment;

    public GalleryNotifyTask(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void run() {
        this.fragment.adapter.notifyDataSetChanged();
    }
}
