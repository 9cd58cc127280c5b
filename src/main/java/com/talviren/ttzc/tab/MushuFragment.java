/*
 * Tab fragment that presents MuShu results in a two-column grid. The first onCreateView call
 * inflates fragment_mushu, configures the grid and calls loadData. Later calls on the same
 * instance hand back the cached mushuRootView without refetching. The observer, created with a
 * loading dialog, casts its result to ResponeMuShu. On success it stores the result list and
 * installs a new MuShuAdapter; for a null response, or after a failure and before calling the base
 * onFailure, it shows a toast.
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
import com.talviren.ttzc.adapter.MuShuAdapter;
import com.talviren.ttzc.bean.ResponeMuShu;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class MushuFragment extends Fragment {

    private View mushuRootView;
    private RecyclerView mushuRecycler;
    private MuShuAdapter mushuAdapter;
    private List<ResponeMuShu.DataBean.ResultBean> mushuResults;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mushuRootView == null) {
            mushuRootView = inflater.inflate(R.layout.fragment_mushu, container, false);
            mushuRecycler = mushuRootView.findViewById(R.id.recy_mushu);
            // Two columns: four results form two rows of two.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            mushuRecycler.setLayoutManager(gridLayoutManager);
            // mushuAdapter is null on first inflation, so nothing is drawn until the response
            // handler sets a real adapter.
            mushuRecycler.setAdapter(mushuAdapter);

            loadData();
        }
        // The cached view is reused, so detach it from its previous parent first
        ViewGroup parent = (ViewGroup) mushuRootView.getParent();
        if (parent != null) {
            parent.removeView(mushuRootView);
        }
        return mushuRootView;
    }

    public void loadData() {
        NetworkHelper.subscribe(ApiClient.getInstance().getMuShu(), new BaseObserver(getActivity(), DialogFactory.createLoadingDialog(getContext())) {
            @Override
            protected void onResult(Object o) {
                handleResponse((ResponeMuShu) o);
            }

            protected void handleResponse(ResponeMuShu data) {
                if (data != null) {
                    mushuResults = data.getData().getResult();
                    // Uses the root view's context, which is set before loadData is first called.
                    mushuAdapter = new MuShuAdapter(mushuRootView.getContext(), mushuResults);
                    mushuRecycler.setAdapter(mushuAdapter);
                } else {
                    Toast.makeText(mushuRootView.getContext(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Uses the same context source as the success path, so the toast does not call
                // getActivity().
                Toast.makeText(mushuRootView.getContext(), "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
