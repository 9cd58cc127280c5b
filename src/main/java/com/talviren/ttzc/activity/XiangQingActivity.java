/*
 * Shows one product's detail screen from four string extras on the launching Intent: image, code,
 * name and price.
 */
package com.talviren.ttzc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talviren.commonlib.utils.ImageUtils;
import com.talviren.ttzc.R;
import com.talviren.ttzc.base.BaseActivity;

public class XiangQingActivity extends BaseActivity {
    private ImageView productImage;
    private TextView tvProductCode;
    private TextView tvProductName;
    private TextView tvProductPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangqing);

        initViews();
        loadData();
    }

    public void initViews() {
        productImage = findViewById(R.id.img_name);
        tvProductCode = findViewById(R.id.tv_cp01);
        tvProductName = findViewById(R.id.tv_cp02);
        tvProductPrice = findViewById(R.id.tv_cp03);
    }

    /**
     * Must run after initViews, since it writes into the found views. typeid and pic must hold
     * decimal integers, or Integer.parseInt throws and onCreate fails. The price is an int with a
     * fixed ".00" suffix, so a pic of "128" is shown as ￥128.00.
     */
    public void loadData() {

        Intent intent = getIntent();
        String img = intent.getStringExtra("img");
        String typeid = intent.getStringExtra("typeid");
        String name = intent.getStringExtra("name");
        String pic = intent.getStringExtra("pic");

        int code = Integer.parseInt(typeid);
        int price = Integer.parseInt(pic);

        // The img extra is handed to ImageUtils as the source for productImage.
        ImageUtils.with(this).load(img).into(productImage);
        tvProductCode.setText("产品编号:" + code);
        tvProductName.setText(name);
        tvProductPrice.setText("￥" + price + ".00");
    }
}
