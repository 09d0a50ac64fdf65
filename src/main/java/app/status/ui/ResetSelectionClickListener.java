/*
 * Click handler that cancels selection in a StatusImagesFragment. It leaves selection mode, shows
 * 0 in the count label, empties the toolbar container and clears the item flags.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

public final class ResetSelectionClickListener implements View.OnClickListener {
    public final StatusImagesFragment fragment;

    public final TextView countView;

    public ResetSelectionClickListener(final StatusImagesFragment statusImagesFragment, final TextView textView) {
        this.fragment = statusImagesFragment;
        this.countView = textView;
    }

    @Override
    public final void onClick(final View view) {
        final StatusImagesFragment statusImagesFragment = this.fragment;
        final TextView textView = this.countView;
        statusImagesFragment.adapter.selectionMode = false;
        textView.setText("0");
        statusImagesFragment.toolbarContainer.removeAllViews();
        // ClearSelectionTaskG deselects on this new thread, then posts the thumbnail reload back
        // to the UI thread.
        new Thread(new ClearSelectionTaskG(statusImagesFragment)).start();
    }
}
