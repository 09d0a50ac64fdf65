/*
 * Opens the item currently shown on the repost screen in a full viewer: videos go to VideoActivity
 * with the whole item, and images go to SampleImagePreviewActivity with only the file path.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.qualador.gallery.wa.activitys.MultiRepostActivity;
import com.qualador.gallery.wa.activitys.SampleImagePreviewActivity;
import com.qualador.gallery.wa.activitys.VideoActivity;

public final class MultiRepostOpenClickListener implements View.OnClickListener {
    public final MultiRepostActivity activity;

    public MultiRepostOpenClickListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // With no current item, a click does nothing.
        if (this.activity.currentItem != null) {
            Intent i;
            if (this.activity.currentItem.isVideo) {
                i = new Intent(this.activity, VideoActivity.class);
                // Both viewers read the same "DATA" key but expect different types, so a change on
                // either side needs its receiver changed too.
                i.putExtra("DATA", this.activity.currentItem);
            } else {
                i = new Intent(this.activity, SampleImagePreviewActivity.class);
                i.putExtra("DATA", this.activity.currentItem.path);
            }
            this.activity.startActivity(i);
        }
    }
}
