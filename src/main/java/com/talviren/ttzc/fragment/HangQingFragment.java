/*
 * Shows one product list in a three-column grid, loaded through ApiClient's getHangQing call. The
 * RecyclerView is set up and the request sent only on the first onCreateView. Later calls return
 * the cached rootView, so reopening this tab keeps the loaded list without a new request. Until
 * loadHangQing's response arrives the grid has no adapter. A non-null response installs a
 * HangQingAdapter over its result list, and a null one or a failed call shows a toast.
 */
package com.talviren.ttzc.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.HangQingAdapter;
import com.talviren.ttzc.bean.ResponeHangQing;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class HangQingFragment extends Fragment {
    private View rootView;

    private RecyclerView recyclerView;
    private List<ResponeHangQing.DataBean.ResultBean> data;
    private HangQingAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gongyithird, container, false);
            recyclerView = rootView.findViewById(R.id.recy_hangqing);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            // On first inflation adapter is null here, so this attaches nothing; the real adapter
            // is set in handleResponse.
            recyclerView.setAdapter(adapter);

            loadHangQing();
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

    public void loadHangQing() {
        // A loading dialog is created from the fragment's context for the observer; the response
        // arrives as Object and is cast to ResponeHangQing in onResult.
        NetworkHelper.subscribe(ApiClient.getInstance().getHangQing(), new BaseObserver(getActivity(), DialogFactory.createLoadingDialog(getContext())) {
            @Override
            protected void onResult(Object t) {
                handleResponse((ResponeHangQing) t);
            }

            protected void handleResponse(ResponeHangQing mResponeHangQing) {
                if (mResponeHangQing != null) {
                    data = mResponeHangQing.getData().getResult();
                    // A fresh adapter is built per response and swapped in, replacing whatever the
                    // grid showed before.
                    adapter = new HangQingAdapter(rootView.getContext(), data);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(rootView.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Shows the toast, then defers to BaseObserver's own onFailure.
                Toast.makeText(rootView.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
