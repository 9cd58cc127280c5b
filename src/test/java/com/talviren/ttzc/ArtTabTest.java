/*
 * Checks that the art tab's title strip and pager stay in step: the titles come in order, only the
 * selected one has the selected colour, and each side moves the other.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.tab.HuanliFragment;

import org.junit.Test;

public class ArtTabTest extends ShopTest {
    private static final int NORMAL = Color.parseColor("#A9A9A9");
    private static final int SELECTED = Color.parseColor("#D294D3");

    @Test
    public void titleStripFollowsThePager() throws Exception {
        MainActivity main = launch();
        tap(main.findViewById(R.id.rb_02));
        // The indicator's first child is the navigator, and the navigator's first child is the row
        // of title views, one per channel.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) main.findViewById(R.id.indicator_shouye)).getChildAt(0);
        ViewGroup titles = (ViewGroup) navigator.getChildAt(0);
        ViewPager pager = main.findViewById(R.id.vp_shouye);
        String[] channels = {"木梳花样", "串珠合金", "花梨木系", "蜜蜡系列"};
        assertEquals(channels.length, titles.getChildCount());
        for (int i = 0; i < channels.length; i++) {
            assertEquals(channels[i], title(titles, i).getText().toString());
            // Page 0 starts selected, so only the first title has the selected colour.
            assertEquals(i == 0 ? SELECTED : NORMAL, title(titles, i).getCurrentTextColor());
        }

        // Tapping the third title must move the pager to index 2 and recolour both titles.
        tap(titles.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2) instanceof HuanliFragment);
        assertEquals(SELECTED, title(titles, 2).getCurrentTextColor());
        assertEquals(NORMAL, title(titles, 0).getCurrentTextColor());

        // The other direction: changing the page in code and then idling the main looper must
        // select the matching title and deselect the previous one.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SELECTED, title(titles, 3).getCurrentTextColor());
        assertEquals(NORMAL, title(titles, 2).getCurrentTextColor());
    }

    private static TextView title(ViewGroup titles, int index) {
        return (TextView) titles.getChildAt(index);
    }
}
