/*
 * Forwards each click to MainActions.firstAction with the activity given at construction; the
 * clicked view is not used.
 */
package app.ui.click;

import android.view.View;

import com.qualador.gallery.wa.MainActivity;

public final class FirstActionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public FirstActionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActions.firstAction(this.activity);
    }

}
