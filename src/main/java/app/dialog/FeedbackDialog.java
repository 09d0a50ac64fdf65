/*
 * Shows a title-less, full-width feedback dialog with a message field and send and dismiss
 * buttons, and holds an optional rating given at construction. onCreate loads the app settings
 * into prefs, looks up the three views and hands this dialog to FeedbackClickListener and
 * DismissClickListener, which can then reach its public fields. Those fields stay null until
 * onCreate has run.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;

import java.util.Objects;

public class FeedbackDialog extends Dialog {

    public Context context;
    public int rating;
    public AppSettings prefs;

    public TextView dismissView;
    public TextView sendView;
    public EditText messageInput;

    public FeedbackDialog(Context context) {
        super(context);

        this.context = context;
        // -1 means the caller gave no rating; the value is only stored here, never passed to the
        // superclass.
        rating = -1;
    }

    public FeedbackDialog(Context context, int rating) {
        super(context);

        this.context = context;
        this.rating = rating;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_feedback);
        // The dialog fills the screen width, and its height follows the layout's content.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        prefs = PrefsManager.getInstance(context.getApplicationContext()).loadSettings();

        sendView = findViewById(R.id.send);
        dismissView = findViewById(R.id.dismiss);
        messageInput = findViewById(R.id.message);

        sendView.setOnClickListener(new FeedbackClickListener(this));
        dismissView.setOnClickListener(new DismissClickListener(this));
    }
}
