package com.qualador.gallery.wa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app from its launcher as a phone would, lets the splash hand over, and prints the
 * screen reached. Not a test: run it with `mvn -q test -Dtest=AppStart [-Dlaunches=2]`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // -Dlaunches repeats the launch in the same process, which is how later launches are seen.
        // The default is 1.
        for (int launch = 1; launch <= Integer.getInteger("launches", 1); launch++) {
            Activity screen = TestSupport.start(TestSupport.launch());
            // The screen's lists load in the background.
            for (int i = 0; i < 20; i++) {
                // The real sleep gives background threads time to work, and idleFor then runs what
                // they posted to the main looper, with the clock advanced.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            System.out.println("Launch " + launch + ": " + screen.getClass().getName());
            print(screen.getWindow().getDecorView(), "  ");
        }
    }

    static void print(View view, String indent) {
        // A hidden view and its whole subtree are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids in the app's own package (top byte 0x7f) are looked up by name. Framework ids
        // and generated ids print without one.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // A view with neither an id nor text is not printed, but its children are still visited.
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + (text != null ? " \"" + text + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
