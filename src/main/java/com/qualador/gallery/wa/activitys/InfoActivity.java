/*
 * Shows the themed info screen with a fixed version label and opens PolicyLinkListener when the
 * licences view is tapped.
 */
package com.qualador.gallery.wa.activitys;

import android.os.Bundle;
import android.widget.TextView;

import app.ui.click.BaseActivity;
import com.qualador.gallery.ads.InterstitialAdManager;
import app.ui.listeners.PolicyLinkListener;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;

public class InfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppSettings settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        setTheme(settings.darkMode ? R.style.DarkTheme : R.style.LightTheme);

        setContentView(R.layout.activity_info);

        TextView version = (TextView) findViewById(R.id.version);
        version.setText("2.2.03102021");
        // Plays the horizontal enter animation as this screen opens.
        overridePendingTransition(R.anim.activity_enter_horizontal, R.anim.activity_exit_horizontal);

        findViewById(R.id.licences).setOnClickListener(new PolicyLinkListener(this));
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the activity finishes; the exit animation is set
        // after super.onBackPressed so that it applies to the finish that call triggers.
        InterstitialAdManager.showAd(this);
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left);
    }
}
