package app.status.ui;

import android.view.View;

public final class SelectAllClickListener implements View.OnClickListener {

    public final StatusGridFragment host;

    public SelectAllClickListener(StatusGridFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Passes a count of zero to the list's updateCount.
        host.recyclerView.updateCount(0);
    }
}
