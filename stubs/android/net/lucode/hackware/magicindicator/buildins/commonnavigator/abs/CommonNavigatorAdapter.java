// Stand-in for net.lucode.hackware.magicindicator's CommonNavigatorAdapter, which no registry here
// serves: written from the app's calls alone. It gives CommonNavigator its titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Lacks the library adapter's notifyDataSetChanged and its data set observers.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
