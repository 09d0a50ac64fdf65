package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.Objects;
import app.util.FileStore;

/**
 * Shares the selected docs, then ends selection mode and clears the selection.
 */
public final class DocsShareSelectedClickListener implements View.OnClickListener {
    public final DocsActivity activity;
    public final TextView countView;

    public DocsShareSelectedClickListener(DocsActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        DocsActivity docsActivity = activity;
        TextView textView = countView;
        // Throws NullPointerException at once if no activity was given.
        Objects.requireNonNull(docsActivity);
        // Does nothing when no item is selected.
        if (GalleryItem.selectedCount > 0) {
            // false passed to shareFiles shares only the selected items; true shares all of
            // them.
            FileStore.shareFiles(docsActivity, docsActivity.adapter.items, false);
            // Selection mode ends and the toolbar goes right after the share starts;
            // DocsUpdateTask then clears the selection on a new thread.
            docsActivity.adapter.selectionMode = false;
            // Only the shown count is reset here; selectedCount itself is not touched in this
            // method.
            textView.setText("0");
            docsActivity.toolbarContainer.removeAllViews();
            new Thread(new DocsUpdateTask(docsActivity)).start();
        }
    }
}
