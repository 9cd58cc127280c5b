// Stand-in for net.lucode.hackware.magicindicator's MagicIndicator, which no registry here serves:
// written from the app's calls alone. It holds the navigator and passes page selections to it.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Throws when no navigator has been set; the library's MagicIndicator skips the call in that
     * case.
     */
    public void onPageSelected(int position) {
        navigator.onPageSelected(position);
    }
}
