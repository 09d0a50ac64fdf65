/*
 * Last link in the entry animation chain: returns the view from its downward offset to
 * translationY 0, then calls the activity's slideView with the same view and offset.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.qualador.gallery.wa.activitys.EntryActivity;

public final class EntrySlideUpRunnable implements Runnable {
    public final EntryActivity activity;
    public final View view;
    public final int offset;
    
    public EntrySlideUpRunnable(EntryActivity activity, View view, int offset) {
        this.activity = activity;
        this.view = view;
        this.offset = offset;
    }
    
    @Override
    public void run() {
        EntryActivity a = activity;
        View v = view;
        int off = offset;
        
        // withEndAction runs only when the animation ends normally, so a cancelled animation never
        // reaches slideView.
        v.animate().translationY(0f)
                .setDuration(a.animationDuration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> a.slideView(v, off))
                .start();
    }
}
