/*
 * Routes a click on the multi-repost back control to the activity's onBackPressed, matching the
 * system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;

public final class MultiRepostBackListener implements View.OnClickListener {
    public final MultiRepostActivity activity;

    public MultiRepostBackListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
