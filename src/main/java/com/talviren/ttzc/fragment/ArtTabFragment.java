/*
 * Hosts a four-tab sub-screen: a ViewPager of four list fragments under a MagicIndicator strip of
 * matching titles. The view is inflated and wired once, on the first onCreateView, and kept in
 * rootView for later calls. initData builds the title list. setupViewPager creates pages from it
 * by index, and setupIndicator makes one clickable title per entry, so titles and pages stay
 * aligned by position. ViewPagerHelper then links the two, so swiping moves the indicator and
 * tapping a title moves the pager.
 */
package com.talviren.ttzc.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.PagerFragmentAdapter;
import com.talviren.ttzc.tab.HejinFragment;
import com.talviren.ttzc.tab.HuanliFragment;
import com.talviren.ttzc.tab.MinaFragment;
import com.talviren.ttzc.tab.MushuFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ArtTabFragment extends Fragment {

    private View rootView;

    private MagicIndicator indicator;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongyitwo, container, false);
            indicator = rootView.findViewById(R.id.indicator_shouye);
            viewPager = rootView.findViewById(R.id.vp_shouye);

            // Runs only on the first inflation, so pages and indicator are built once per fragment
            // instance.
            initData();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，
        // 要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void initData() {
        List<String> channels =
                Arrays.asList(new String[]{"木梳花样", "串珠合金", "花梨木系", "蜜蜡系列"});

        // The pager gets its adapter before the indicator is bound to it.
        setupViewPager(channels);
        setupIndicator(channels);
    }

    /**
     * Rebuilt by setupViewPager; it is cleared first so a repeat call doesn't append a second set
     * of pages.
     */
    List<Fragment> fragments = new ArrayList<>();

    private void setupViewPager(final List<String> channels) {
        fragments.clear();
        // Pages are chosen by position: indexes 0 to 3 map to the four tab fragments, and a
        // further channel adds no page. A new title therefore needs a new branch here to keep
        // titles and pages equal in number.
        for (int i = 0; i < channels.size(); i++) {
            if(i==0){
                fragments.add(new MushuFragment());
            }else if(i==1){
                fragments.add(new HejinFragment());
            }else if(i==2){
                fragments.add(new HuanliFragment());
            }else if(i==3){
                fragments.add(new MinaFragment());
            }
        }
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(getActivity().getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With four channels the limit is 3, so every page stays alive while swiping and none is
        // recreated on return.
        viewPager.setOffscreenPageLimit(channels.size() - 1);
    }

    private void setupIndicator(final List<String> channels) {
        indicator.setBackgroundColor(Color.parseColor("#ffffff"));

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#A9A9A9"));
                titleView.setSelectedColor(Color.parseColor("#D294D3"));
                titleView.setText(channels.get(i));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return titleView;
            }

            @Override
            public int getCount() {
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local shadows the indicator field; the line uses the same color as the
                // selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#D294D3"));
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
