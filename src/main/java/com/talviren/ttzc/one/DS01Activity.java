/*
 * Shows the Ds01 result list as a two-column grid. onCreate inflates the layout, binds and
 * configures the RecyclerView, then starts the request, so recycler is set before any response
 * handler touches it. The anonymous BaseObserver is given a wait dialog, casts the response, and
 * swaps in a new Ds01Adapter over its result list. A null response or a request failure only
 * raises a toast.
 */
package com.talviren.ttzc.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.Ds01Adapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeDs01;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class DS01Activity extends BaseActivity {

    private RecyclerView recycler;
    private Ds01Adapter adapter;
    private List<ResponeDs01.DataBean.ResultBean> results;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds01);
        // Must come before loadData, because handleResponse writes through recycler.
        initRecycler();
        loadData();
    }

    public void initRecycler() {
        recycler = findViewById(R.id.recy_ds01);
        // Two spans with the default span size of one: five results lay out as rows of 2, 2 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);
    }

    public void loadData() {
        NetworkHelper.subscribe(ApiClient.getInstance().getDs01(), new BaseObserver(this, DialogFactory.createWaitDialog(this)) {
            @Override
            protected void onResult(Object o) {
                handleResponse((ResponeDs01) o);
            }

            protected void handleResponse(ResponeDs01 data) {
                if (data != null) {
                    results = data.getData().getResult();
                    adapter = new Ds01Adapter(DS01Activity.this, results);
                    recycler.setAdapter(adapter);
                } else {
                    Toast.makeText(DS01Activity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // DS01Activity.this is required here because plain this is the anonymous observer,
                // not a Context.
                Toast.makeText(DS01Activity.this, "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }

}
