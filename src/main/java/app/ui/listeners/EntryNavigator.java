package app.ui.listeners;

import android.content.Intent;

import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.activitys.EntryActivity;
import com.qualador.gallery.wa.activitys.ThemeActivity;

/**
 * Runs once the entry screen is due to leave, and picks the next screen from the stored launch
 * count.
 */
public final class EntryNavigator implements Runnable {
    public final EntryActivity activity;

    public EntryNavigator(EntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EntryActivity activity = this.activity;
        // A finishing activity must not start another screen, so the whole body is skipped then.
        if (!activity.isFinishing()) {
            int i = activity.settings.count;
            // A count of zero sends the user to theme selection, and the count is not raised here.
            if (i == 0) {
            activity.startActivity(new Intent(activity, ThemeActivity.class));
        } else {
                // The count was already raised and saved by EntryActivity.InitTask; this copy holds
                // the value from before that raise.
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Zero animations make the switch to the main screen instant.
                activity.overridePendingTransition(0, 0);
            }
            activity.finish();
        }
    }
}
