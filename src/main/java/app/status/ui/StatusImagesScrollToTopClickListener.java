/*
 * Smooth-scrolls the images list back to position 0, the first item, when clicked; the fragment's
 * recyclerView must already exist by then.
 */
package app.status.ui;

import android.view.View;

public final class StatusImagesScrollToTopClickListener implements View.OnClickListener {
    public final StatusImagesFragment fragment;

    public StatusImagesScrollToTopClickListener(StatusImagesFragment statusImagesFragment) {
        this.fragment = statusImagesFragment;
    }

    public final void onClick(View view) {
        this.fragment.recyclerView.smoothScrollToPosition(0);
    }
}
