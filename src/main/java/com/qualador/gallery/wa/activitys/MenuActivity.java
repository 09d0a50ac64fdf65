package com.qualador.gallery.wa.activitys;

import android.os.Bundle;

import b.b.c.j;

import com.qualador.gallery.wa.R;

public class MenuActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other screens, no theme is set from the saved settings.
        setContentView(R.layout.activity_menu);

    }
}
