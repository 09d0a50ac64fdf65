package com.qualador.gallery.wa.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.qualador.gallery.ads.InterstitialAdManager;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;
import app.ui.listeners.ConfigBackListener;
import app.ui.listeners.DarkModeOffListener;
import app.ui.listeners.DarkModeOnListener;

import androidx.appcompat.app.AppCompatActivity;

import com.qualador.gallery.wa.MainActivity;
import com.qualador.gallery.wa.R;

/**
 * Lets the user choose a light or dark theme and restarts the app on leaving if the choice
 * changed.
 */
public class ConfigActivity extends AppCompatActivity {

    public View lightThemeView;
    public View darkThemeView;
    public View darkThemeCheck;
    public View lightThemeCheck;
    public AppSettings themeSettings;
    // Theme in use when the screen was first opened, kept across its own refreshes
    public static boolean initialDarkTheme;

    @Override
    public void onBackPressed() {
        // A changed theme relaunches MainActivity and clears the task so every screen picks up the
        // new theme; otherwise the screen exits as usual.
        if (initialDarkTheme != themeSettings.darkMode) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finishAffinity();
        } else {
            InterstitialAdManager.showAd(this);
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        themeSettings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        // The theme must be set before setContentView, or the inflated views would keep the
        // default theme.
        int theme = themeSettings.darkMode ? R.style.DarkTheme : R.style.LightTheme;
        setTheme(theme);
        setContentView(R.layout.activity_config);

        lightThemeView = findViewById(R.id.theme_light);
        lightThemeCheck = findViewById(R.id.theme_light_check);
        darkThemeView = findViewById(R.id.theme_dark);
        darkThemeCheck = findViewById(R.id.theme_dark_check);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ConfigBackListener(this));
        int drawableId = themeSettings.darkMode ? R.drawable.ic_baseline_arrow_white : R.drawable.ic_baseline_arrow_black;
        toolbar.setNavigationIcon(drawableId);
        boolean refresh = this.getIntent().getBooleanExtra("REFRESH", false);
        // Only the first opening records the starting theme; refreshes and re-creations keep it so
        // that going back can still tell whether the theme changed.
        if (!refresh && bundle == null) {
            initialDarkTheme = themeSettings.darkMode;
        }
        // Each check mark is set by its own check; the two checks are opposites, so exactly one
        // check mark ends up showing.
        if (themeSettings.darkMode) {

            lightThemeCheck.setVisibility(View.GONE);
            darkThemeCheck.setVisibility(View.VISIBLE);

        }
        if (!themeSettings.darkMode) {

            lightThemeCheck.setVisibility(View.VISIBLE);
            darkThemeCheck.setVisibility(View.GONE);

        }
        lightThemeView.setOnClickListener(new DarkModeOffListener(this));
        darkThemeView.setOnClickListener(new DarkModeOnListener(this));


    }


}
