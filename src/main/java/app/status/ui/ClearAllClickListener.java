package app.status.ui;

import android.view.View;

public final class ClearAllClickListener implements View.OnClickListener {

    public final StatusGridFragment host;

    public ClearAllClickListener(StatusGridFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Scrolls to the end of the list: the position passed is the item count.
        host.recyclerView.smoothScrollToPosition(StatusGridFragment.selectedItems.size());
    }
}
