/*
 * Click handler bound to a StatusGridFragment that animates its RecyclerView back to the top, and
 * changes no selection or adapter state.
 */
package app.status.ui;

import android.view.View;

public final class SelectAllClickListener implements View.OnClickListener {

    public final StatusGridFragment host;

    public SelectAllClickListener(StatusGridFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Scrolls the list to position zero with smoothScrollToPosition.
        host.recyclerView.smoothScrollToPosition(0);
    }
}
