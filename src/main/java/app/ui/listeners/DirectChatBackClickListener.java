/*
 * Closes the direct chat screen when the attached view is clicked, by handing the click to the
 * activity's own back handling.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.DirectChatActivity;

public final class DirectChatBackClickListener implements View.OnClickListener {
    public final DirectChatActivity activity;

    public DirectChatBackClickListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
