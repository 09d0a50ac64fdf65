/*
 * Click handler that ends selection mode on an ImageStatusFragment: it clears the adapter flag,
 * sets the count label to zero and empties the config container on the calling thread.
 */
package app.status.ui;

import android.view.View;
import android.widget.TextView;

public final class ClearSelectionClickListener2 implements View.OnClickListener {
    public final ImageStatusFragment fragment;
    public final TextView countView;

    public ClearSelectionClickListener2(ImageStatusFragment fragment, TextView countView) {
        this.fragment = fragment;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {
        ImageStatusFragment fragment = this.fragment;
        TextView countView = this.countView;
        fragment.adapter.selectionMode = false;
        countView.setText("0");
        fragment.configContainer.removeAllViews();
        // Deselection runs on its own thread, after the visible reset above is done.
        new Thread(new ImageStatusCloseDeselectTask(fragment)).start();
    }
}
