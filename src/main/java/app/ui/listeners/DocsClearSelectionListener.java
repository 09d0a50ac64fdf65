package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.gallery.model.GalleryItem;
import com.qualador.gallery.wa.activitys.DocsActivity;

import java.util.Objects;
import app.util.FileStore;

/**
 * Clears every docs selection, then ends selection mode and reloads.
 */
public final class DocsClearSelectionListener implements View.OnClickListener {
    public final DocsActivity activity;
    public final TextView countView;

    public DocsClearSelectionListener(DocsActivity activity, TextView countView) {
        this.activity = activity;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        DocsActivity docsActivity = activity;
        TextView textView = countView;
        Objects.requireNonNull(docsActivity);
        // Does nothing when no item is selected.
        if (GalleryItem.selectedCount > 0) {
            // false passed to U clears selections, while true in the select-all listener selects
            // them.
            FileStore.shareFiles(docsActivity, docsActivity.adapter.items, false);
            docsActivity.adapter.selectionMode = false;
            textView.setText("0");
            docsActivity.toolbarContainer.removeAllViews();
            new Thread(new DocsUpdateTask(docsActivity)).start();
        }
    }
}
