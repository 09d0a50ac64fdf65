/*
 * Click handler that dismisses the feedback dialog it was built with, whichever view it is
 * attached to.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }
}
