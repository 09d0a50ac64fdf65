/*
 * Routes a tap on the back control to the saved screen's onBackPressed, so it behaves like the
 * system back action.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.SavedActivity;

public final class SavedBackClickListener implements View.OnClickListener {
    public final SavedActivity activity;

    public SavedBackClickListener(SavedActivity a) {
        this.activity = a;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
