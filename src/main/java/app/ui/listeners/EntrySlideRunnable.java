/*
 * First link in the entry animation chain: slides the view horizontally back to its resting
 * position over animationDuration, then starts EntryFadeRunnable with the same view and offset.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.qualador.gallery.wa.activitys.EntryActivity;

public final class EntrySlideRunnable implements Runnable {
    public final EntryActivity activity;
    public final View view;
    public final int offset;
    
    public EntrySlideRunnable(EntryActivity activity, View view, int offset) {
        this.activity = activity;
        this.view = view;
        this.offset = offset;
    }
    
    @Override
    public void run() {
        EntryActivity a = activity;
        View v = view;
        int off = offset;
        
        // translationX is relative to the layout position, so 0 removes any horizontal shift,
        // whatever value the view started from.
        v.animate().translationX(0f)
                .setDuration(a.animationDuration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new EntryFadeRunnable(a, v, off))
                .start();
    }
}
