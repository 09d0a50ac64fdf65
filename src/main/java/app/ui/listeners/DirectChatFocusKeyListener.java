/*
 * Sends focus back to the country code field when delete is pressed while the phone number field
 * is empty.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.qualador.gallery.wa.activitys.DirectChatActivity;

public final class DirectChatFocusKeyListener implements View.OnKeyListener {
    public final DirectChatActivity activity;

    public DirectChatFocusKeyListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
                this.activity.phoneInput.getText().toString().isEmpty()) {
            this.activity.phoneCodeInput.requestFocus();
        }
        // Returning false leaves the key event unconsumed, so the view still handles the delete
        // itself.
        return false;
    }
}
