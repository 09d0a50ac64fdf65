package app.ui.listeners;

import android.widget.TextView;

import com.qualador.gallery.wa.activitys.SavedActivity;

/**
 * Menu item listener that holds the saved activity and a title TextView.
 */
public final class SavedMenuItemListener implements b.b.h.r0.a_2 {
    public final SavedActivity activity;
    public final TextView titleView;

    public SavedMenuItemListener(
            SavedActivity activity,
            TextView titleView
    ) {
        this.activity = activity;
        this.titleView = titleView;
    }
}
