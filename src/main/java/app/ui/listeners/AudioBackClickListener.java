/*
 * Routes a click on the audio screen's back control to the activity's onBackPressed, so it behaves
 * exactly like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.activitys.AudioMultiActivity;

public final class AudioBackClickListener implements View.OnClickListener {
    public final AudioMultiActivity activity;
    
    public AudioBackClickListener(AudioMultiActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
