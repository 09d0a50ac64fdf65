/*
 * Slides a view back into place and, when the slide ends, reports back to the activity with an
 * index given at construction.
 */
package app.ui.click;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.qualador.gallery.wa.MainActivity;

public final class SlideInRunnable implements Runnable {

    public final MainActivity activity;

    public final View view;

    public final int index;

    public SlideInRunnable(MainActivity mainActivity, View view, int i) {
        this.activity = mainActivity;
        this.view = view;
        this.index = i;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        View view = this.view;
        int index = this.index;
        // translationX goes to 0 over the activity's slideDuration with ease-in-out, and the end
        // action then calls onSlideInFinished with the same view and index.
        view.animate().translationX(0.0F).setDuration(mainActivity.slideDuration)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> mainActivity.onSlideInFinished(view, index)).start();
    }

}
