/*
 * Shows ImageStatusFragment's popupMenu. SelectionBarListener builds that menu and anchors it to
 * config_more before it attaches this listener.
 */
package app.status.ui;

import android.view.View;

public final class ToolbarMoreClickListener implements View.OnClickListener {

    public final ImageStatusFragment host;

    public ToolbarMoreClickListener(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.popupMenu.show();
    }
}
