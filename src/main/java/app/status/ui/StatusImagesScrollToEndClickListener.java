/*
 * Smooth-scrolls the images list to position list.size(), reading the size of the captured list at
 * click time. With 12 items the target is position 12, and any later growth of that list moves the
 * target.
 */
package app.status.ui;

import android.view.View;

import java.util.List;

public final class StatusImagesScrollToEndClickListener implements View.OnClickListener {
    public final StatusImagesFragment fragment;
    public final List list;

    public StatusImagesScrollToEndClickListener(StatusImagesFragment statusImagesFragment, List list) {
        this.fragment = statusImagesFragment;
        this.list = list;
    }

    public final void onClick(View view) {
        StatusImagesFragment statusImagesFragment = this.fragment;
        statusImagesFragment.recyclerView.smoothScrollToPosition(this.list.size());
    }
}
