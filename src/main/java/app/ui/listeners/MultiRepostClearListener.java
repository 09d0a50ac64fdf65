package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;

/**
 * Clears every multi-repost selection by calling U with false.
 */
public final class MultiRepostClearListener implements View.OnClickListener {
    public final MultiRepostActivity activity;

    public MultiRepostClearListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MultiRepostActivity activity = this.activity;
        b.s.a_2.U(activity, activity.items, false);
    }
}
