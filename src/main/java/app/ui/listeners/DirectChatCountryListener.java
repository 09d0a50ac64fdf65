/*
 * Opens the country list screen for a result. Android returns its outcome to DirectChatActivity's
 * onActivityResult carrying request code 22.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.qualador.gallery.wa.activitys.DirectChatActivity;
import com.qualador.gallery.wa.activitys.list.CountryListActivity;

import java.util.Objects;

public final class DirectChatCountryListener implements View.OnClickListener {
    public final DirectChatActivity activity;

    public DirectChatCountryListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DirectChatActivity activity = this.activity;
        // Fails fast with a NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(activity);
        activity.startActivityForResult(new Intent(activity, CountryListActivity.class), 22);
    }
}
