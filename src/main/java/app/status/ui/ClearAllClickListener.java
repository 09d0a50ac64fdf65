package app.status.ui;

import android.view.View;

public final class ClearAllClickListener implements View.OnClickListener {

    public final StatusGridFragment host;

    public ClearAllClickListener(StatusGridFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Passes the full item count, so every item is counted as selected.
        host.recyclerView.updateCount(StatusGridFragment.itemList.size());
    }
}
