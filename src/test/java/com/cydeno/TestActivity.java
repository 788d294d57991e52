package com.cydeno;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host activity of the UI tests, as an app would declare it: a MaterialComponents theme.
 */
public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }
}
