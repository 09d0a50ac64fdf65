/*
 * Click handler that opens a StatusGridFragment's popup menu, which must already exist when the
 * click arrives.
 */
package app.status.ui;

import android.view.View;

public final class StatusGridShowMenuClickListener implements View.OnClickListener {
    public final StatusGridFragment fragment;

    public StatusGridShowMenuClickListener(final StatusGridFragment datasets) {
        this.fragment = datasets;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.popupMenu.show();
    }
}
