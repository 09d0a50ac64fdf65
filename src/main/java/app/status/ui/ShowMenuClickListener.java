/*
 * Click handler that shows VideoStatusFragment's popupMenu, which must already be built on the
 * host when a click arrives.
 */
package app.status.ui;

import android.view.View;

public final class ShowMenuClickListener implements View.OnClickListener {

    public final VideoStatusFragment host;

    public ShowMenuClickListener(VideoStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.popupMenu.show();
    }
}
