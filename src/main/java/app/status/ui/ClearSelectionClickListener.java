/*
 * Click handler that leaves selection mode on a StatusGridFragment.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

public final class ClearSelectionClickListener implements View.OnClickListener {

    public final StatusGridFragment host;

    public final TextView countView;

    public ClearSelectionClickListener(StatusGridFragment host, TextView countView) {
        this.host = host;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's selectionMode flag is turned off first, then the shown count goes back to
        // 0 and the toolbar views are removed, before PostReloadRunnable starts on its own thread.
        host.adapter.selectionMode = false;
        countView.setText("0");
        host.toolbarContainer.removeAllViews();
        (new Thread(new PostReloadRunnable(host))).start();
    }
}
