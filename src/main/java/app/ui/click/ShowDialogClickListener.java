/*
 * Shows a new StoryAdDialog for the activity on each click.
 */
package app.ui.click;

import android.view.View;

import app.dialog.StoryAdDialog;

import com.qualador.gallery.wa.MainActivity;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShowDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Any exception from building or showing the dialog is printed and dropped, so it never
        // leaves onClick.
        try {
            new StoryAdDialog(mainActivity).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
