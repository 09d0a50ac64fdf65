/*
 * Routes a click on the documents screen's back control to the activity's onBackPressed, so it
 * acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.DocsActivity;

public final class DocsBackClickListener implements View.OnClickListener {
    public final DocsActivity activity;
    
    public DocsBackClickListener(DocsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
