/*
 * Click handler that smooth-scrolls the ImageStatusFragment's RecyclerView to items.size(), the
 * index one past the captured list, for example 12 for a 12-item list.
 */
package app.status.ui;

import android.view.View;

import java.util.List;

public final class ImageStatusScrollToEndClickListener implements View.OnClickListener {
    public final ImageStatusFragment fragment;
    public final List items;

    public ImageStatusScrollToEndClickListener(ImageStatusFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        ImageStatusFragment fragment = this.fragment;
        List items = this.items;
        fragment.recyclerView.smoothScrollToPosition(items.size());
    }
}
