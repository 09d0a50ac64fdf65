/*
 * Hides the activity's adHolder view from three ad listener callbacks, one of which receives a
 * LoadAdError.
 */
package app.ui.click;

import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.R;

public class AdHiderListener extends com.google.android.gms.ads.AdListener {
    public final MainActivity activity;

    public AdHiderListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void b()  {
        // 8 is View.GONE, which also removes the holder's space from the layout.
        this.activity.findViewById(R.id.adHolder).setVisibility(8);
    }

    @Override
    public void c(com.google.android.gms.ads.LoadAdError error) {
        this.activity.findViewById(R.id.adHolder).setVisibility(8);
    }

    @Override
    public void f()  {
        this.activity.findViewById(R.id.adHolder).setVisibility(8);
    }
}
