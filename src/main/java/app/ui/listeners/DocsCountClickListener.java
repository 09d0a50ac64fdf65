package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.DocsActivity;

/**
 * Tapping the count scrolls the RecyclerView smoothly to the end of the list.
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
