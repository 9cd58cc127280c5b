/*
 * Loads the Ds04 data and renders it as a grid of two columns. initRecycler runs first in onCreate
 * so that recycler exists when the response handler assigns it an adapter. The observer, built
 * with a wait dialog, casts each result to ResponeDs04. It then either installs a new Ds04Adapter
 * over the result list or, for a null response, shows a toast. Request failures show a different
 * toast before deferring to the base observer.
 */
package com.talviren.ttzc.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.Ds04Adapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeDs04;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class DS04Activity extends BaseActivity {

    private RecyclerView recycler;
    private Ds04Adapter adapter;
    private List<ResponeDs04.DataBean.ResultBean> results;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds04);
        initRecycler();
        loadData();
    }

    public void initRecycler() {
        recycler = findViewById(R.id.recy_ds04);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // With two spans and a span size of one per item, six results fill three rows.
        recycler.setLayoutManager(gridLayoutManager);
        // Nothing to show yet: adapter stays unassigned until the response arrives.
        recycler.setAdapter(adapter);
    }

    public void loadData() {
        NetworkHelper.subscribe(ApiClient.getInstance().getDs04(), new BaseObserver(this, DialogFactory.createWaitDialog(this)) {
            @Override
            protected void onResult(Object o) {
                handleResponse((ResponeDs04) o);
            }

            protected void handleResponse(ResponeDs04 data) {
                if (data != null) {
                    results = data.getData().getResult();
                    adapter = new Ds04Adapter(DS04Activity.this,results);
                    recycler.setAdapter(adapter);
                } else {
                    Toast.makeText(DS04Activity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(DS04Activity.this, "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
