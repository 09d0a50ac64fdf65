/*
 * Click handler for ImageStatusFragment that only animates the RecyclerView to its first item, and
 * leaves selection and adapter state untouched.
 */
package app.status.ui;

import android.view.View;

public final class SelectAllClickListenerB implements View.OnClickListener {

    public final ImageStatusFragment host;

    public SelectAllClickListenerB(ImageStatusFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Scrolls the list to position zero with smoothScrollToPosition.
        host.recyclerView.smoothScrollToPosition(0);
    }
}
