/*
 * A click on the attached view runs the config activity's onBackPressed, so it acts like the
 * system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.ConfigActivity;

public final class ConfigBackListener implements View.OnClickListener {
    public final ConfigActivity activity;

    public ConfigBackListener(ConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
