/*
 * Attached by PreviewPagerAdapter to the image on each preview page, keeping a reference to that
 * adapter.
 */
package app.media.ui;

import android.view.View;

public final class PreviewImageClickListener implements View.OnClickListener {
    public final PreviewPagerAdapter adapter;

    public PreviewImageClickListener(PreviewPagerAdapter previewPagerAdapter) {
        this.adapter = previewPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the image has no action
    }
}
