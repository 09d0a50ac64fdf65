/*
 * Shows the fragment's popupMenu on a tap; the field is read at click time, so it must be set
 * before the first tap.
 */
package app.status.ui;

import android.view.View;

/**
 * More Menu Icon Click Listener
 */
final class MoreMenuClickListener implements View.OnClickListener {
    private final StatusImagesFragment fragment;

    MoreMenuClickListener(StatusImagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.popupMenu.show();
    }
}
