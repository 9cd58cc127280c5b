/*
 * Tab fragment that lists MiNa results in a single vertical column. Its view and RecyclerView are
 * created once and kept in fields. onCreateView does that setup and starts loadData only when
 * minaRootView is null, so a recreated view reuses the earlier content without a new request. On a
 * response cast to ResponeMiNa, a non-null value yields a new MiNaAdapter over its result list,
 * and a null one yields a toast. A failed request shows its own toast and then reaches the base
 * observer.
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
import com.talviren.ttzc.adapter.MiNaAdapter;
import com.talviren.ttzc.bean.ResponeMiNa;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class MinaFragment extends Fragment {

    private View minaRootView;
    private RecyclerView minaRecycler;
    private MiNaAdapter minaAdapter;
    private List<ResponeMiNa.DataBean.ResultBean> minaResults;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (minaRootView == null) {
            // attachToRoot is false: the container only supplies layout params, and the fragment
            // framework attaches the returned view itself.
            minaRootView = inflater.inflate(R.layout.fragment_mina, container, false);
            minaRecycler = minaRootView.findViewById(R.id.recy_mina);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            minaRecycler.setLayoutManager(layoutManager);
            loadData();
        }
        // The cached view is reused, so detach it from its previous parent first
        ViewGroup parent = (ViewGroup) minaRootView.getParent();
        if (parent != null) {
            parent.removeView(minaRootView);
        }
        return minaRootView;
    }
    public void loadData() {
        NetworkHelper.subscribe(ApiClient.getInstance().getMiNa(), new BaseObserver(getActivity(), DialogFactory.createLoadingDialog(getContext())) {
            @Override
            protected void onResult(Object o) {
                // The cast assumes getMiNa emits ResponeMiNa; another type throws
                // ClassCastException.
                handleResponse((ResponeMiNa) o);
            }

            protected void handleResponse(ResponeMiNa data) {
                if (data != null) {
                    minaResults = data.getData().getResult();
                    // A new adapter replaces any previous one instead of updating it.
                    minaAdapter = new MiNaAdapter(minaRootView.getContext(), minaResults);
                    minaRecycler.setAdapter(minaAdapter);
                } else {
                    Toast.makeText(minaRootView.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(minaRootView.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
