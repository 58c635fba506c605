/*
 * Activity whose onCreate only inflates the activity_test2 layout, with no further setup, state or
 * listeners.
 */
package com.bravatro.driver.ui.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravatro.driver.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
    }
}
