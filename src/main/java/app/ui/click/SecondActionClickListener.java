/*
 * Forwards each click to MainActions.secondAction with the activity given at construction; the
 * clicked view is not used.
 */
package app.ui.click;

import android.view.View;

import com.qualador.gallery.wa.MainActivity;

public final class SecondActionClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public SecondActionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActions.secondAction(this.activity);
    }

}
