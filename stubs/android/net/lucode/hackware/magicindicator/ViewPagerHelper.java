// Stand-in for net.lucode.hackware.magicindicator's ViewPagerHelper, which no registry here serves:
// written from the app's calls alone. bind makes the pager's page changes select the indicator's
// title.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        // Forwards only selections; the library's helper also forwards scroll events.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }
}
