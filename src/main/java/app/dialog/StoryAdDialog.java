/*
 * Untitled dialog that shows a full-width ad banner image on a transparent window. Tapping
 * anywhere on the root layout opens the advertised app's store page through StoryAdClickListener,
 * which uses the stored activity to start the intent.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.qualador.gallery.wa.R;

import java.util.Objects;

public class StoryAdDialog extends Dialog {
    public Activity activity;

    public StoryAdDialog(Activity activity2) {
        super(activity2);
        this.activity = activity2;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ss_ad);
        Window window = getWindow();
        Objects.requireNonNull(window);
        // Full width, with the height taken from the content; requireNonNull above fails fast if
        // the dialog has no window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        com.bumptech.glide.Glide.with(getContext()).load(R.drawable.ss_banner).into((ImageView) findViewById(R.id.ads_banner));
        findViewById(R.id.root).setOnClickListener(new StoryAdClickListener(this));
    }
}
