/*
 * Handles the selection toolbar's close button: it turns off selection mode, sets the shared count
 * view to 0 and removes the toolbar from configContainer.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

public final class VideoStatusCloseClickListener implements View.OnClickListener {
    public final VideoStatusFragment fragment;
    public final TextView countView;

    public VideoStatusCloseClickListener(VideoStatusFragment videoStatusFragment, TextView textView) {
        this.fragment = videoStatusFragment;
        this.countView = textView;
    }

    public final void onClick(View view) {
        VideoStatusFragment videoStatusFragment = this.fragment;
        TextView textView = this.countView;
        videoStatusFragment.adapter.selectionMode = false;
        textView.setText("0");
        videoStatusFragment.configContainer.removeAllViews();
        // The follow-up ClearSelectionTaskB runs on a new thread, so this click handler returns at
        // once.
        Thread thread = new Thread(new ClearSelectionTaskB(videoStatusFragment));
        thread.start();
    }
}
