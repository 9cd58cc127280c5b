/*
 * Tab fragment that lists HeJin results vertically. onCreateView inflates and configures the view
 * only while hejinRootView is null. It keeps that view in a field and starts loadData only on that
 * first inflation; later calls on the same instance return the cached view. loadData subscribes
 * with a loading dialog. A non-null response installs a new HeJinAdapter over its result list,
 * while a null response or a failure shows a toast.
 */
package com.talviren.ttzc.tab;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.HeJinAdapter;
import com.talviren.ttzc.bean.ResponeHeJin;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class HejinFragment extends Fragment {

    private View hejinRootView;
    private RecyclerView hejinRecycler;
    private HeJinAdapter hejinAdapter;
    private List<ResponeHeJin.DataBean.ResultBean> hejinResults;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the same fragment instance skips both inflation and refetching, so the
        // earlier list reappears as it was.
        if (hejinRootView == null) {
            hejinRootView = inflater.inflate(R.layout.fragment_hejin, container, false);
            hejinRecycler = hejinRootView.findViewById(R.id.recy_hejin);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            hejinRecycler.setLayoutManager(layoutManager);
            loadData();
        }
        // The cached view is reused, so detach it from its previous parent first
        ViewGroup parent = (ViewGroup) hejinRootView.getParent();
        if (parent != null) {
            parent.removeView(hejinRootView);
        }
        return hejinRootView;
    }

    public void loadData() {
        // The observer is bound to the host activity, and the loading dialog to the fragment's
        // context.
        NetworkHelper.subscribe(ApiClient.getInstance().getHeJin(), new BaseObserver(getActivity(), DialogFactory.createLoadingDialog(getContext())) {
            @Override
            protected void onResult(Object o) {
                handleResponse((ResponeHeJin) o);
            }

            protected void handleResponse(ResponeHeJin data) {
                if (data != null) {
                    hejinResults = data.getData().getResult();
                    // The context comes from the cached root view, not the fragment, both for the
                    // adapter and for both toasts.
                    hejinAdapter = new HeJinAdapter(hejinRootView.getContext(), hejinResults);
                    hejinRecycler.setAdapter(hejinAdapter);
                } else {
                    Toast.makeText(hejinRootView.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(hejinRootView.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
