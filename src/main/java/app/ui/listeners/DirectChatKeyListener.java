/*
 * Advances focus to the phone number field when any key other than delete goes down while the
 * activity's phoneCode already has three or more characters.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.qualador.gallery.wa.activitys.DirectChatActivity;

public final class DirectChatKeyListener implements View.OnKeyListener {
    public final DirectChatActivity activity;

    public DirectChatKeyListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() != KeyEvent.KEYCODE_DEL &&
                this.activity.phoneCode.length() >= 3) {
            this.activity.phoneInput.requestFocus();
        }
        return false;
    }
}
