package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.DocsActivity;

/**
 * Opens the docs activity's popup menu when the button is clicked.
 */
public final class DocsUpdateClickListener implements View.OnClickListener {
    public final DocsActivity activity;

    public DocsUpdateClickListener(DocsActivity docsActivity) {
        this.activity = docsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.popupMenu.show();
    }
}
