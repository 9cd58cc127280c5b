/*
 * Tab fragment that shows HuanLi results in a two-column grid. The root view is inflated once and
 * held in huanliRootView. onCreateView sets up the grid and calls loadData only on that first
 * inflation, then returns the cached view on later calls. The loading-dialog observer casts the
 * response to ResponeHuanLi and, when it is not null, replaces huanliAdapter and sets it on the
 * grid. A null response or a failure raises a toast instead.
 */
package com.talviren.ttzc.tab;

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
import com.talviren.ttzc.adapter.HuanLiAdapter;
import com.talviren.ttzc.bean.ResponeHuanLi;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class HuanliFragment extends Fragment {

    private View huanliRootView;
    private RecyclerView huanliRecycler;
    private HuanLiAdapter huanliAdapter;
    private List<ResponeHuanLi.DataBean.ResultBean> huanliResults;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (huanliRootView == null) {
            huanliRootView = inflater.inflate(R.layout.fragment_huanli, container, false);
            huanliRecycler = huanliRootView.findViewById(R.id.recy_huanli);
            // Two spans: seven results fill rows of 2, 2, 2 and 1.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            huanliRecycler.setLayoutManager(gridLayoutManager);
            // huanliAdapter is still unassigned on first inflation, so the grid stays empty until
            // handleResponse supplies one.
            huanliRecycler.setAdapter(huanliAdapter);
            loadData();
        }
        // The cached view is reused, so detach it from its previous parent first
        ViewGroup parent = (ViewGroup) huanliRootView.getParent();
        if (parent != null) {
            parent.removeView(huanliRootView);
        }
        return huanliRootView;
    }
    public void loadData() {
        NetworkHelper.subscribe(ApiClient.getInstance().getHuanLi(), new BaseObserver(getActivity(), DialogFactory.createLoadingDialog(getContext())) {
            @Override
            protected void onResult(Object o) {
                handleResponse((ResponeHuanLi) o);
            }

            protected void handleResponse(ResponeHuanLi data) {
                if (data != null) {
                    huanliResults = data.getData().getResult();
                    // The root view's context serves the adapter and the toasts; the view is set
                    // because loadData is only called after inflation.
                    huanliAdapter = new HuanLiAdapter(huanliRootView.getContext(), huanliResults);
                    huanliRecycler.setAdapter(huanliAdapter);
                } else {
                    Toast.makeText(huanliRootView.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Shows the toast first, then runs BaseObserver's failure handling.
                Toast.makeText(huanliRootView.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
