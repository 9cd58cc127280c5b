/*
 * Displays the Ds03 results in a two-column RecyclerView grid. onCreate runs initRecycler before
 * loadData, which matters because the observer's handleResponse sets a new Ds03Adapter on
 * recycler. Responses reach onResult as Object and are cast to ResponeDs03. A non-null response
 * replaces results and adapter, while a null one or a failed request yields a toast. Failures are
 * then passed to BaseObserver's own onFailure.
 */
package com.talviren.ttzc.one;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.talviren.ttzc.R;
import com.talviren.ttzc.adapter.Ds03Adapter;
import com.talviren.ttzc.base.BaseActivity;
import com.talviren.ttzc.bean.ResponeDs03;
import com.talviren.ttzc.network.ApiClient;
import com.talviren.ttzc.network.BaseObserver;
import com.talviren.ttzc.network.DialogFactory;
import com.talviren.ttzc.network.NetworkHelper;

import java.util.List;

public class DS03Activity extends BaseActivity {

    private RecyclerView recycler;
    private Ds03Adapter adapter;
    private List<ResponeDs03.DataBean.ResultBean> results;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ds03);
        initRecycler();
        loadData();
    }

    public void initRecycler() {
        recycler = findViewById(R.id.recy_ds03);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(adapter);
    }

    public void loadData() {
        // Both the observer and its wait dialog use this activity as their Context.
        NetworkHelper.subscribe(ApiClient.getInstance().getDs03(), new BaseObserver(DS03Activity.this, DialogFactory.createWaitDialog(DS03Activity.this)) {
            @Override
            protected void onResult(Object o) {
                handleResponse((ResponeDs03) o);
            }

            protected void handleResponse(ResponeDs03 data) {
                if (data != null) {
                    results = data.getData().getResult();
                    adapter = new Ds03Adapter(DS03Activity.this, results);
                    // Replacing the adapter drops whatever list was shown before.
                    recycler.setAdapter(adapter);
                } else {
                    Toast.makeText(DS03Activity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Uses DS03Activity.this because this inside the anonymous class refers to the
                // observer.
                Toast.makeText(DS03Activity.this, "你的网络，开小差了!", Toast.LENGTH_SHORT).show();
                super.onFailure(e);
            }
        });
    }
}
