/*
 * When a dialog is dismissed, reloads settings through the PrefsManager instance for the
 * application context and replaces the activity's preferences field with them.
 */
package app.ui.click;

import android.content.DialogInterface;

import app.prefs.PrefsManager;

import com.qualador.gallery.wa.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;

    public DialogDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivity mainActivity = this.activity;
        mainActivity.preferences = PrefsManager.getInstance(mainActivity.getApplicationContext()).loadSettings();
    }

}
