/*
 * Shows a small title-less dialog with a transparent window background and an optional message
 * taken from a string resource id given at construction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.qualador.gallery.wa.R;

import java.util.Objects;

public class ProgressDialog extends Dialog {

    public int messageResId;

    public TextView messageView;

    public ProgressDialog(Context context, int messageResId) {
        super(context);

        this.messageResId = messageResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        messageView = findViewById(R.id.message);
        // A resource id of 0 skips setText, so the text from the layout stays.
        if (messageResId != 0) {
            messageView.setText(messageResId);
        }
    }
}
