/*
 * Second link in a chained entry animation. EntrySlideRunnable's end action starts it; it reverses
 * the background transition and moves the view down by offset, then hands off to
 * EntrySlideUpRunnable.
 */
package app.ui.listeners;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.qualador.gallery.wa.activitys.EntryActivity;

public final class EntryFadeRunnable implements Runnable {
    public final EntryActivity activity;
    public final View view;
    public final int offset;
    
    public EntryFadeRunnable(EntryActivity activity, View view, int offset) {
        this.activity = activity;
        this.view = view;
        this.offset = offset;
    }
    
    @Override
    public void run() {
        EntryActivity a = activity;
        View v = view;
        int off = offset;
        
        ((TransitionDrawable) v.getBackground()).reverseTransition(1200);
        // The cast just before requires the background to be a TransitionDrawable. Its 1200 ms
        // reversal runs alongside this translation, whose length is animationDuration.
        v.animate().translationY(off)
                .setDuration(a.animationDuration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new EntrySlideUpRunnable(a, v, off))
                .start();
    }
}
