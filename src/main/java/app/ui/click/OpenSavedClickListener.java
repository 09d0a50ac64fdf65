/*
 * Opens SavedActivity on each click; the clicked view is not used.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.activitys.SavedActivity;

public final class OpenSavedClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenSavedClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The activity is both the Intent's context and the caller of startActivity.
        mainActivity.startActivity(new Intent(mainActivity, SavedActivity.class));
    }

}
