// Stand-in for net.lucode.hackware.magicindicator's IPagerTitleView, which no registry here serves:
// written from the app's calls alone. A page's title, told when its page is selected or not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /**
     * Takes no index or count, and has no onEnter or onLeave, unlike the library's interface.
     */
    void onSelected();

    void onDeselected();
}
