/*
 * Opens the docs screen's popup menu when the attached view is clicked; popupMenu must be set
 * before any click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsMenuClickListener implements View.OnClickListener {
    public final DocsActivity activity;

    public DocsMenuClickListener(DocsActivity docsActivity) {
        this.activity = docsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.popupMenu.show();
    }
}
