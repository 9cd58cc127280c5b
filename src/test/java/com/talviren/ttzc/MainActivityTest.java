/*
 * Checks the main screen's bottom tabs, which swap fragments in the container, and its back key
 * rule: the first press warns by toast, and a second press within two seconds moves the task to
 * the back.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.fragment.ArtTabFragment;
import com.talviren.ttzc.fragment.FouLongFragment;
import com.talviren.ttzc.fragment.HangQingFragment;
import com.talviren.ttzc.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ShopTest {
    @Test
    public void launchShowsHomeTab() throws Exception {
        MainActivity activity = launch();
        RadioGroup tabs = activity.findViewById(R.id.rg_main);
        assertEquals(4, tabs.getChildCount());
        assertEquals(R.id.rb_01, tabs.getCheckedRadioButtonId());
        assertTrue(shownTab(activity) instanceof HomeFragment);
    }

    @Test
    public void tabsSwapFragments() throws Exception {
        MainActivity activity = launch();
        // Each row pairs a tab button with a view id that only that tab's fragment inflates; the
        // last row goes back to the home tab.
        int[][] tabs = {{R.id.rb_02, R.id.vp_shouye}, {R.id.rb_03, R.id.recy_hangqing},
                {R.id.rb_04, R.id.recy_foulong}, {R.id.rb_01, R.id.recy_chayi}};
        Class<?>[] fragments = {ArtTabFragment.class, HangQingFragment.class, FouLongFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(activity.findViewById(tabs[i][0]));
            Fragment shown = shownTab(activity);
            // The fragment in the container must be exactly this class, not a subclass, and its
            // view must hold the expected id.
            assertEquals(fragments[i], shown.getClass());
            assertNotNull(shown.getView().findViewById(tabs[i][1]));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsMovesTaskToBack() throws Exception {
        MainActivity activity = launch();
        String hint = "再按一次后退键退出" + activity.getString(R.string.app_name);
        // Cleared so that the assertion reads the toast from this press, not an earlier one.
        ShadowToast.reset();
        pressBack(activity);
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        pressBack(activity);
        // The second press moves the task to the back instead of finishing the activity.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());

        // The app reads the wall clock, so the wait is real: after 2000 ms the next press warns again.
        Thread.sleep(2100);
        ShadowToast.reset();
        pressBack(activity);
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
    }

    private static void pressBack(MainActivity activity) {
        // Only the down event is sent, and that is enough for the handling checked here.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static Fragment shownTab(MainActivity activity) {
        // Whatever fragment the container holds at this moment, or null if it holds none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
