/*
 * Builds the home tab from three parts: an auto-playing banner of four bundled images with titles,
 * four text shortcuts that each open one of the DS01 to DS04 activities, and a two-column grid of
 * hot products fetched through ApiClient's getHot call. All views are found, configured and loaded
 * once, on the first onCreateView, and kept with rootView for later calls. Banner autoplay follows
 * the fragment's visibility: it starts in onStart and stops in onStop. The hot grid has no adapter
 * until handleResponse installs a HotAdapter over the result list; a null response or failed
 * request shows a toast instead.
 */
package com.talviren.ttzc.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.HotAdapter;
import com.talviren.ttzc.bean.ResponeHot;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;
import com.talviren.ttzc.one.DS01Activity;
import com.talviren.ttzc.one.DS02Activity;
import com.talviren.ttzc.one.DS03Activity;
import com.talviren.ttzc.one.DS04Activity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private Banner banner;

    private TextView tvDs01;
    private TextView tvDs02;
    private TextView tvDs03;
    private TextView tvDs04;

    private ArrayList<Integer> bannerImages;
    private ArrayList<String> bannerTitles;


    private RecyclerView recyclerView;
    private List<ResponeHot.DataBean.ResultBean> hotData;
    private HotAdapter hotAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongyione, container, false);

            banner = rootView.findViewById(R.id.banner);

            tvDs01 = rootView.findViewById(R.id.tv_ds01);
            tvDs02 = rootView.findViewById(R.id.tv_ds02);
            tvDs03 = rootView.findViewById(R.id.tv_ds03);
            tvDs04 = rootView.findViewById(R.id.tv_ds04);

            // The fragment is the listener for all four shortcuts; onClick tells them apart by
            // view id.
            tvDs01.setOnClickListener(this);
            tvDs02.setOnClickListener(this);
            tvDs03.setOnClickListener(this);
            tvDs04.setOnClickListener(this);

            bannerImages = new ArrayList<>();
            bannerTitles = new ArrayList<>();

            // Images and titles are parallel lists: position i of bannerTitles labels position i
            // of bannerImages, so both must keep the same length, four here.
            bannerImages.add(R.mipmap.icon_gongyi01);
            bannerImages.add(R.mipmap.icon_gongyi02);
            bannerImages.add(R.mipmap.icon_gongyi03);
            bannerImages.add(R.mipmap.icon_gongyi04);

            bannerTitles.add("手工工艺");
            bannerTitles.add("木雕工艺");
            bannerTitles.add("生肖工艺");
            bannerTitles.add("垂钓工艺");
            //设置banner样式
            banner.setBannerStyle(5);
            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            //设置图片集合
            banner.setImages(bannerImages);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置标题集合（当banner样式有显示title时）
            banner.setBannerTitles(bannerTitles);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置自动轮播
            banner.isAutoPlay(true);
            //启动banner
            banner.start();
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6).start();


            // The grid starts with hotAdapter still null and fills in only after loadHotData's
            // response.
            recyclerView = rootView.findViewById(R.id.recy_chayi);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(hotAdapter);

            // 加载热门数据
            loadHotData();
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
        // onCreateView runs before onStart, so banner is already set when autoplay resumes here.
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onClick(View v) {
        // Only the four shortcut views have this listener; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_ds01:
                startActivity(new Intent(getActivity(), DS01Activity.class));
                break;
            case R.id.tv_ds02:
                startActivity(new Intent(getActivity(), DS02Activity.class));
                break;
            case R.id.tv_ds03:
                startActivity(new Intent(getActivity(), DS03Activity.class));
                break;
            case R.id.tv_ds04:
                startActivity(new Intent(getActivity(), DS04Activity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Adapts the banner's loader callback to Glide. path is whatever was passed to setImages, here
     * mipmap resource ids as Integer, and Glide loads each one into the given view.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            // The cast assumes the banner hands over an ImageView; any other view type would throw
            // ClassCastException.
            displayWithGlide(context, path, (ImageView) imageView);
        }

        public void displayWithGlide(Context context, Object path, ImageView image) {
            Glide.with(context)
                    .load(path)
                    .into(image);
        }
    }


    public void loadHotData() {
        // The loading dialog is created from the fragment's context; onResult gets the response as
        // Object and casts it to ResponeHot.
        NetworkHelper.subscribe(ApiClient.getInstance().getHot(), new BaseObserver(getActivity(), DialogFactory.createLoadingDialog(getContext())) {
            @Override
            protected void onResult(Object t) {
                handleResponse((ResponeHot) t);
            }

            protected void handleResponse(ResponeHot mResponeHot) {
                if (mResponeHot != null) {
                    hotData = mResponeHot.getData().getResult();

                    // Each response builds a fresh HotAdapter and swaps it into the grid,
                    // replacing the earlier one.
                    hotAdapter = new HotAdapter(rootView.getContext(), hotData);
                    recyclerView.setAdapter(hotAdapter);
                } else {
                    Toast.makeText(rootView.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Toasts first, then leaves the rest of the failure handling to BaseObserver.
                Toast.makeText(rootView.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
