/*
 * Shows a themed splash layout and starts a background task that runs a one-time setup guarded by
 * a lock on rt.a().b and bumps a stored launch counter. When FileStore.checkAnimationSettings
 * allows it, the views v1 and v2 slide apart. The task holds only a weak reference to the
 * activity. When the task ends, it schedules EntryNavigator three seconds later, unless the
 * activity is gone or finishing.
 */
package com.qualador.gallery.wa.activitys;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ui.click.BaseActivity;
import app.ui.listeners.EntryNavigator;
import app.ui.listeners.EntrySlideRunnable;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import app.util.FileStore;
import app.proto.dr;
import app.proto.dv;
import app.proto.i50;
import app.proto.m50;
import app.proto.qt;
import app.proto.rt;
import app.proto.vu;

import com.qualador.gallery.wa.R;

import java.lang.ref.WeakReference;

public class EntryActivity extends BaseActivity {

    public static final int defaultCode = 0;
    public InitTask initTask;
    public AppSettings settings;
    public int animationDuration = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        // The theme is chosen from saved settings before setContentView, because a theme set after
        // inflation would not style the views already created.
        setTheme(settings.darkMode ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_entry);
        initTask = new InitTask(this);
        // Started before the slide animations and storage setup, so its background work overlaps
        // them; its null result only triggers onPostExecute.
        initTask.execute();
        if (FileStore.checkAnimationSettings(this)) {
            View whatsappLogo1 = findViewById(R.id.v1);
            View whatsappLogo2 = findViewById(R.id.v2);
            // The two views move 190 pixels in opposite directions, right and left.
            slideView(whatsappLogo1, 190);
            slideView(whatsappLogo2, -190);
        }

        FileStore.initStorageRoots(getApplicationContext());
    }


    /**
     * Animates the view horizontally to xPosition with an ease-in-out curve over animationDuration
     * milliseconds, then passes the view and target to an EntrySlideRunnable as the end action.
     */
    public final void slideView(View view, int xPosition) {
        view.animate().translationX(xPosition).setDuration(animationDuration).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new EntrySlideRunnable(this, view, xPosition)).start();
    }

    public static class InitTask extends AsyncTask<Void, Void, String> {

        public final WeakReference<EntryActivity> activityRef;

        public InitTask(EntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public String doInBackground(Void... voids) {
            Context context = activityRef.get().getApplicationContext();
            // One-time initialization of the mobile ads SDK
            rt mobileAdsSettingManager = rt.a();
            // Because d is set inside the lock before the work, a later or waiting run of this
            // task sees d set and skips the whole block; the block is also skipped while e is set.
            synchronized (mobileAdsSettingManager.b) {
                if (!mobileAdsSettingManager.d && !mobileAdsSettingManager.e) {
                    mobileAdsSettingManager.d = true;
                    if (context == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    try {
                        if (i50.b == null) {
                            i50.b = new i50();
                        }
                        i50.b.a(context, null);
                        mobileAdsSettingManager.c(context);
                        mobileAdsSettingManager.c_4.I3(new m50());
                        mobileAdsSettingManager.c_4.b();
                        mobileAdsSettingManager.c_4.f2(null, new c.e.b.c.c.b_2<>(null));
                        dv.a(context);
                        vu<Boolean> flag = dv.i3;
                        if (!dr.d.c.a(flag).booleanValue() && !mobileAdsSettingManager.b().endsWith("0")) {
                            c.e.b.c.a.v.a_2.K2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            mobileAdsSettingManager.g = new qt(mobileAdsSettingManager);
                        }
                    } catch (RemoteException e) {
                        // A RemoteException ends the setup for this run and is logged, and the
                        // task still goes on to update the launch counter.
                        c.e.b.c.a.v.a_2.d3("MobileAdsSettingManager initialization failed", e);
                    }
                }
            }

            AppSettings settings = PrefsManager.getInstance(context).loadSettings();
            // The counter grows only while it is at most 8, so it stops at 9: 7 becomes 8 and sets
            // launchLimitReached, 8 becomes 9, and from 9 on nothing is changed or saved.
            if (settings.count <= 8) {
                settings.count = settings.count + 1;
                if (settings.count == 8) {
                    settings.launchLimitReached = true;
                }
                PrefsManager.getInstance(context).saveSettings(settings);
            }

            return null;
        }

        @Override
        public void onPostExecute(String result) {
            EntryActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return;
            // Handler() binds to the calling thread's looper, which is the main thread in
            // onPostExecute, so EntryNavigator runs there after 3000 ms.
            new Handler().postDelayed(new EntryNavigator(activity), 3000);
        }
    }

}
