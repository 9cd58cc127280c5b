package com.talviren.ttzc.base;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of every activity in the app, so each of them has the support fragment manager.
 */
public class BaseActivity extends AppCompatActivity {
}
