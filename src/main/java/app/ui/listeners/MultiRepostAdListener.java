/*
 * Hides the ad holder on the multi-repost screen from each of the overridden callbacks b, c and f.
 * c also receives a LoadAdError, which it does not read.
 */
package app.ui.listeners;

import android.view.View;

import com.qualador.gallery.wa.R;
import com.qualador.gallery.wa.activitys.MultiRepostActivity;

public class MultiRepostAdListener extends com.google.android.gms.ads.AdListener {
    public final MultiRepostActivity activity;

    public MultiRepostAdListener(MultiRepostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        // The isFinishing check skips view changes on a screen that is closing.
        if (!this.activity.isFinishing()) {
            this.activity.findViewById(R.id.adHolder).setVisibility(View.GONE);
        }
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError adError) {
        if (!this.activity.isFinishing()) {
            this.activity.findViewById(R.id.adHolder).setVisibility(View.GONE);
        }
    }

    @Override
    public void f() {
        if (!this.activity.isFinishing()) {
            this.activity.findViewById(R.id.adHolder).setVisibility(View.GONE);
        }
    }
}
