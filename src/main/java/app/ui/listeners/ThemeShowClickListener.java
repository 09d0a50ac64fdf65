/*
 * Light-theme pick on the theme screen: shows the light check mark, recolours text for light mode
 * and circularly reveals the light overlay. darkMode is cleared only on the in-memory AppSettings
 * until the Done handler saves it.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.qualador.gallery.wa.activitys.ThemeActivity;

import app.prefs.AppSettings;

public final class ThemeShowClickListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public final AppSettings themeItem;

    public ThemeShowClickListener(ThemeActivity a, AppSettings p) {
        this.activity = a;
        this.themeItem = p;
    }

    @Override
    public final void onClick(View v) {
        ThemeActivity a = this.activity;
        AppSettings p = this.themeItem;
        a.themeLightCheck.setVisibility(0);
        a.themeDarkCheck.setVisibility(8);
        a.applyTextColors(false);
        a.revealLight.bringToFront();
        // The reveal animation needs API 21; below that the light overlay is only brought to the
        // front.
        if (Build.VERSION.SDK_INT >= 21) {
            int cx = a.revealLight.getWidth() / 2;
            int cy = a.revealLight.getHeight() / 2;
            // The radius is 1.2 times the larger half-size, e.g. a 300 by 500 view gives cx 150,
            // cy 250 and radius 300.
            float radius = (float) Math.max(cx, cy) * 1.2f;
            Animator animator = ViewAnimationUtils.createCircularReveal(a.revealLight, cx, cy, 0.0f, radius);
            animator.setDuration(440L);
            animator.start();
        }
        p.darkMode = false;
    }
}
