// Stand-in for net.lucode.hackware.magicindicator's IPagerIndicator, which no registry here serves:
// written from the app's calls alone. It marks the selected page's title view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    /**
     * Takes the title view, where the library's interface takes a page index and adds scroll
     * callbacks.
     */
    void onPageSelected(View title);
}
