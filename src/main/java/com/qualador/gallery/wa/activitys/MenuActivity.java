/*
 * Inflates the menu layout and does nothing else; it extends AppCompatActivity directly rather
 * than BaseActivity and sets no theme.
 */
package com.qualador.gallery.wa.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualador.gallery.wa.R;

public class MenuActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

    }
}
