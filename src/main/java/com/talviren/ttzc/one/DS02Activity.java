/*
 * Fetches the Ds02 data set and lists it in a two-column grid. The order in onCreate matters:
 * initRecycler assigns recycler before loadData subscribes, and the response handler later relies
 * on it. Each non-null response replaces adapter and results with new instances built from
 * data.getData().getResult(). A null response shows one toast, and a failure shows another before
 * the base class's own failure handling runs.
 */
package com.talviren.ttzc.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.Ds02Adapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeDs02;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class DS02Activity extends BaseActivity {

    private RecyclerView recycler;
    private Ds02Adapter adapter;
    private List<ResponeDs02.DataBean.ResultBean> results;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds02);
        initRecycler();
        loadData();
    }

    public void initRecycler() {
        recycler = findViewById(R.id.recy_ds02);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        // adapter has not been created yet, so the grid is empty until the response handler
        // installs one.
        recycler.setAdapter(adapter);
    }

    public void loadData() {
        NetworkHelper.subscribe(ApiClient.getInstance().getDs02(), new BaseObserver(this, DialogFactory.createWaitDialog(DS02Activity.this)) {
            @Override
            protected void onResult(Object o) {
                // The cast relies on getDs02 emitting ResponeDs02; any other type fails with
                // ClassCastException.
                handleResponse((ResponeDs02) o);
            }

            protected void handleResponse(ResponeDs02 data) {
                if (data != null) {
                    results = data.getData().getResult();
                    adapter = new Ds02Adapter(DS02Activity.this, results);
                    recycler.setAdapter(adapter);
                } else {
                    Toast.makeText(DS02Activity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Toast.makeText(DS02Activity.this, "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                // Shows the toast first, then delegates to the base handler.
                super.onFailure(e);
            }
        });
    }
}
