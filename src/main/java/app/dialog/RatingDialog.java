/*
 * Shows a five-star rating dialog whose stars start at scale zero and are revealed one after
 * another by delayed runnables. Each star's click listener receives this dialog. selectStar keeps
 * one star enlarged at a time, enables the dismiss view and picks the message for that star, while
 * bounceStar grows a view to full size with a bounce. The dismiss view and the dismiss listener
 * also receive this dialog, and prefs is null until onCreate loads it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;

import java.util.Objects;

public class RatingDialog extends Dialog {

    public Activity activity;
    public boolean cancelable;
    public AppSettings prefs;

    public TextView messageView;
    public TextView dismissView;

    public View star1;
    public View star2;
    public View star3;
    public View star4;
    public View star5;
    public View selectedStar;

    public RatingDialog(Activity activity, boolean cancelable) {
        super(activity);

        this.activity = activity;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        prefs = PrefsManager.getInstance(activity.getApplicationContext()).loadSettings();

        messageView = findViewById(R.id.message);
        dismissView = findViewById(R.id.dismiss);
        star1 = findViewById(R.id.e1);
        star2 = findViewById(R.id.e2);
        star3 = findViewById(R.id.e3);
        star4 = findViewById(R.id.e4);
        star5 = findViewById(R.id.e5);

        // Scale 0 makes every star invisible at first while it still takes up its layout space.
        star1.setScaleX(0);
        star1.setScaleY(0);
        star2.setScaleX(0);
        star2.setScaleY(0);
        star3.setScaleX(0);
        star3.setScaleY(0);
        star4.setScaleX(0);
        star4.setScaleY(0);
        star5.setScaleX(0);
        star5.setScaleY(0);

        star1.setOnClickListener(new SelectStar1Click(this));
        star2.setOnClickListener(new SelectStar2Click(this));
        star3.setOnClickListener(new SelectStar3Click(this));
        star4.setOnClickListener(new SelectStar4Click(this));
        star5.setOnClickListener(new SelectStar5Click(this));

        // Each Handler uses the looper of the thread running onCreate. The delays run from 700 to
        // 1500 ms in steps of 200, so the stars appear in order from star1 to star5.
        new Handler().postDelayed(new ShowStar1Runnable(this), 700);
        new Handler().postDelayed(new ShowStar2Runnable(this), 900);
        new Handler().postDelayed(new ShowStar3Runnable(this), 1100);
        new Handler().postDelayed(new ShowStar4Runnable(this), 1300);
        new Handler().postDelayed(new ShowStar5Runnable(this), 1500);

        dismissView.setOnClickListener(new RateClickListener(this));
        setOnDismissListener(new DismissRateListener(this));
    }

    /**
     * Animates from the view's current scale to 1 over 800 ms, so a star at scale 0 grows in and
     * bounces at the end.
     */
    public final void bounceStar(View view) {
        view.animate().setDuration(800).
                scaleX(1).
                scaleY(1).
                setInterpolator(new BounceInterpolator()).
                start();
    }

    public final void selectStar(View view) {
        // The previous selection is reset to scale 1; on the first tap there is no previous
        // selection.
        if (selectedStar != null) {
            selectedStar.setScaleX(1);
            selectedStar.setScaleY(1);
        }
        selectedStar = view;
        view.setScaleX(1.4f);
        selectedStar.setScaleY(1.4f);

        dismissView.setEnabled(true);
        // Only star4 and star5 get the good message; star1 to star3 get the other one.
        if (view == star5 || view == star4) {
            messageView.setText(R.string.reating_message_good);
        } else {
            messageView.setText(R.string.reating_message_sample);
        }
    }
}
