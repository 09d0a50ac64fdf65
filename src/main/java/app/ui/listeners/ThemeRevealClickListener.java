/*
 * Dark-theme pick on the theme screen: shows the dark check mark, recolours text and circularly
 * reveals the dark overlay. darkMode is set only on the in-memory AppSettings;
 * ThemeDoneClickListener is what saves settings.
 */
package app.ui.listeners;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.qualador.gallery.wa.activitys.ThemeActivity;

import app.prefs.AppSettings;

public final class ThemeRevealClickListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public final AppSettings themeItem;

    public ThemeRevealClickListener(ThemeActivity a, AppSettings p) {
        this.activity = a;
        this.themeItem = p;
    }

    @Override
    public final void onClick(View v) {
        ThemeActivity a = this.activity;
        AppSettings p = this.themeItem;
        a.themeDarkCheck.setVisibility(0);
        a.themeLightCheck.setVisibility(8);
        a.applyTextColors(true);
        a.revealDark.bringToFront();
        // createCircularReveal needs API 21; older devices just get the overlay brought to the
        // front with no animation.
        if (Build.VERSION.SDK_INT >= 21) {
            int cx = a.revealDark.getWidth() / 2;
            int cy = a.revealDark.getHeight() / 2;
            // The radius is 1.2 times the larger half-size, e.g. a 400 by 300 view gives cx 200,
            // cy 150 and radius 240.
            float radius = (float) Math.max(cx, cy) * 1.2f;
            Animator animator = ViewAnimationUtils.createCircularReveal(a.revealDark, cx, cy, 0.0f, radius);
            animator.setDuration(440L);
            animator.start();
        }
        p.darkMode = true;
    }
}
