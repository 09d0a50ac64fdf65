package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Shows the saved screen's popup menu when the button is clicked.
 */
public final class SavedMenuClickListener implements View.OnClickListener {
    public final SavedActivity activity;

    public SavedMenuClickListener(SavedActivity savedActivity2) {
        this.activity = savedActivity2;
    }

    @Override
    public final void onClick(View view) {
        // Shows the popup; it fails when no anchor view is set
        this.activity.popupMenu.show();
    }
}
