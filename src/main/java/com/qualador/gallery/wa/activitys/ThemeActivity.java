/*
 * Lets the user pick a light or dark theme on a full-screen chooser. One settings object is loaded
 * and shared with the three click listeners, which receive this activity and can reach its public
 * reveal, option and check views. applyTextColors recolours the title and subtitle for a given
 * theme choice.
 */
package com.qualador.gallery.wa.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ui.listeners.ThemeDoneClickListener;
import app.ui.listeners.ThemeRevealClickListener;
import app.ui.listeners.ThemeShowClickListener;
import app.prefs.AppSettings;
import app.prefs.PrefsManager;

import com.qualador.gallery.wa.R;

public class ThemeActivity extends AppCompatActivity {

    public View root;
    public View revealDark;
    public View revealLight;
    public View themeLight;
    public View themeLightCheck;
    public View themeDark;
    public View themeDarkCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        // The same AppSettings instance goes to all three listeners, so any change one listener
        // makes to it is visible to the others, including the done button's.
        AppSettings settings = PrefsManager.getInstance(getApplicationContext()).loadSettings();
        root = findViewById(R.id.root);
        revealDark = findViewById(R.id.reveal_dark);
        revealLight = findViewById(R.id.reveal_light);
        themeLight = findViewById(R.id.theme_light);
        themeLightCheck = findViewById(R.id.theme_light_check);
        themeDark = findViewById(R.id.theme_dark);
        themeDarkCheck = findViewById(R.id.theme_dark_check);

        // Passing the same constant as both flags and mask turns on only FLAG_LAYOUT_NO_LIMITS,
        // which lets the layout extend under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        themeLight.setOnClickListener(new ThemeShowClickListener(this, settings));
        themeDark.setOnClickListener(new ThemeRevealClickListener(this, settings));
        findViewById(R.id.start_btn).setOnClickListener(new ThemeDoneClickListener(this, settings));
    }

    /**
     * The light theme gives a black title and a gray subtitle, and the dark theme makes both
     * white. ContextCompat resolves the colour resource IDs into colour ints.
     */
    public final void applyTextColors(boolean isDarkTheme) {
        TextView title = findViewById(R.id.title);
        TextView subTitle = findViewById(R.id.subTitle);

        int titleColor = R.color.black;
        int subTitleColor = R.color.ic_gray;
        if (isDarkTheme) {
            titleColor = R.color.white;
            subTitleColor = R.color.white;
        }
        title.setTextColor(ContextCompat.getColor(this, titleColor));
        subTitle.setTextColor(ContextCompat.getColor(this, subTitleColor));
    }
}
