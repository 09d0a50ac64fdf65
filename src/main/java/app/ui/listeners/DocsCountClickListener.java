package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.DocsActivity;

/**
 * Tapping the count calls m0 on the RecyclerView with the item count.
 */
public final class DocsCountClickListener implements View.OnClickListener {
    public final DocsActivity activity;

    public DocsCountClickListener(DocsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        DocsActivity a = this.activity;
        a.recyclerView.smoothScrollToPosition(a.items.size());
    }
}
