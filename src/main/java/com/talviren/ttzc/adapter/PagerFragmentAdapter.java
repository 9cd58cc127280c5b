/*
 * Serves a fixed list of fragments as view pager pages, with the page count and page lookup both
 * read directly from the caller's list.
 */
package com.talviren.ttzc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used directly as the list index, so the same fragment instance is
        // returned whenever the pager asks for that page again.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
