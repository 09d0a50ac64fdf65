package com.qualador.gallery.wa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.qualador.gallery.wa.activitys.EntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app the way its users do: the launcher start, and waiting for the work the screens
 * hand to background threads.
 */
public final class TestSupport {

    /**
     * Runs the main looper, letting background threads answer, until the condition holds.
     */
    public static void await(BooleanSupplier condition) {
        // At most 1000 rounds: about 10 s of real sleeping and 50 s of looper time before the test
        // fails.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 1000) {
                throw new AssertionError("condition not reached");
            }
            try {
                // The real sleep gives background threads wall-clock time to finish and post their
                // results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            // Advancing the looper clock runs both delayed and just-posted main-thread work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Starts the app from its launcher and returns the intent of the screen the splash hands over
     * to.
     */
    public static Intent launch() {
        // Frames follow the clock, so the splash's endless logo animation advances only as time does.
        ShadowChoreographer.setPaused(true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        EntryActivity splash = Robolectric.buildActivity(EntryActivity.class, launcher).setup().get();
        // A one-element array lets the lambda hand back the intent. The read removes it from the
        // queue, so it must be kept.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The splash is gone: its logo loop stops (a cancelled step runs no end action) and frames
        // run freely again.
        splash.findViewById(R.id.v1).animate().cancel();
        splash.findViewById(R.id.v2).animate().cancel();
        ShadowChoreographer.setPaused(false);
        return next[0];
    }

    /**
     * Starts the screen an intent names, as the system would.
     */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // `asSubclass` throws if the named class is not an `Activity`.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // `setup()` runs create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
