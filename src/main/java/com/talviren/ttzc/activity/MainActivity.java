/*
 * Hosts the app's four top-level screens: a RadioGroup acts as a bottom tab bar, and each checked
 * button swaps one of four fragment instances into the container. onCreate must find the views,
 * then build the fragments and show the first one, and only then attach the checked-change
 * listener. The fragment instances are created once and reused on every tab switch. The back key
 * is intercepted so that two presses within two seconds send the task to the background.
 */
package com.talviren.ttzc.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.fragment.FouLongFragment;
import com.talviren.ttzc.fragment.ArtTabFragment;
import com.talviren.ttzc.fragment.HangQingFragment;
import com.talviren.ttzc.fragment.HomeFragment;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;
    private FrameLayout container;

    private Fragment[] fragments;
    private long lastExitClickTime = 0;
    public Handler handler = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created during onCreate on the main thread, so it posts to the main looper.
        handler = new Handler();

        initViews();
        initFragments();
        setListener();
    }

    private void setListener() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void initFragments() {
        fragments = new Fragment[4];
        fragments[0] = new HomeFragment();
        fragments[1] = new ArtTabFragment();
        fragments[2] = new HangQingFragment();
        fragments[3] = new FouLongFragment();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, fragments[0]);
        ft.commit();

        // The listener is not attached yet, so this check only marks the first button; the first
        // fragment was already committed above and no second transaction runs.
        radioGroup.check(R.id.rb_01);
    }


    private void initViews() {
        radioGroup = findViewById(R.id.rg_main);
        container = findViewById(R.id.container);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Each button id maps to a fixed index in fragments; an unknown id still commits an empty
        // transaction.
        switch (i) {
            case R.id.rb_01:
                ft.replace(R.id.container, fragments[0]);
                break;
            case R.id.rb_02:
                ft.replace(R.id.container, fragments[1]);
                break;
            case R.id.rb_03:
                ft.replace(R.id.container, fragments[2]);
                break;
            case R.id.rb_04:
                ft.replace(R.id.container, fragments[3]);
                break;
            default:
                break;
        }
        ft.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastExitClickTime starts at 0, so the first press always shows the toast; a second
            // press 1500 ms later moves the task back, while one 2500 ms later shows the toast
            // again.
            if ((System.currentTimeMillis() - lastExitClickTime) > 2000) {
                Toast.makeText(this, "再按一次后退键退出" + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                lastExitClickTime = System.currentTimeMillis();
            } else
                moveTaskToBack(true);
            // super.onKeyDown is skipped for the back key, so the activity's default back handling
            // does not run.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
