/*
 * A click smoothly scrolls the docs list back to its first item, position 0, instead of jumping
 * there.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsResetListener implements View.OnClickListener {
    public final DocsActivity activity;

    public DocsResetListener(DocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.recyclerView.smoothScrollToPosition(0);
    }
}
