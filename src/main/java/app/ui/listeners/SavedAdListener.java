/*
 * Hides the ad holder on the saved screen from each of the overridden callbacks b, c and f. Unlike
 * the multi-repost version, it does this without checking whether the activity is finishing.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.SavedActivity;

public class SavedAdListener extends com.google.android.gms.ads.AdListener {
    public final SavedActivity activity;

    public SavedAdListener(SavedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        this.activity.findViewById(R.id.adHolder).setVisibility(View.GONE);
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError adError) {
        this.activity.findViewById(R.id.adHolder).setVisibility(View.GONE);
    }

    @Override
    public void f() {
        this.activity.findViewById(R.id.adHolder).setVisibility(View.GONE);
    }
}
