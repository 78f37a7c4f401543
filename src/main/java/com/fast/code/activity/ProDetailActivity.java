/*
 * Product detail screen. start passes a whole ProductsBean as an intent extra, and initView reads
 * it back with getSerializableExtra. initView then loads the product picture from the app's assets
 * and fills the name, description, price and seven attribute text views. The buy button sends only
 * the product name on to OrderSubmitActivity.
 */
package com.fast.code.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

public class ProDetailActivity extends BaseActivity {
    private static final String PRO = "product";
    ImageView ivImg;
    TextView textOne01;
    TextView tvDesc;
    TextView tvPrice;
    TextView tvCai1;
    TextView tvCai2;
    TextView tvCai3;
    TextView tvCai4;
    TextView tvCai5;
    TextView tvCai6;
    TextView tvCai7;
    /**
     * Held so onViewClicked can pass the product's name to the order form.
     */
    private ProductsBean productsBean;

    public static void start(Context context, ProductsBean product) {
        Intent intent = new Intent(context, ProDetailActivity.class);
        intent.putExtra(PRO, product);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        productsBean = (ProductsBean) getIntent().getSerializableExtra(PRO);
        Glide.with(this).load("file:///android_asset/image/" + productsBean.getImageInfo() + ".png").into(ivImg);
        textOne01.setText(productsBean.getName());
        tvDesc.setText(productsBean.getDesc());
        tvPrice.setText(productsBean.getPrice());
        tvCai1.setText(productsBean.getBeimiancaizhi());
        tvCai2.setText(productsBean.getJianshu());
        tvCai3.setText(productsBean.getBeilicaizhi());
        tvCai4.setText(productsBean.getChuangpingongyi());
        tvCai5.setText(productsBean.getChicun());
        tvCai6.setText(productsBean.getDengji());
        tvCai7.setText(productsBean.getColor());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.bt_buy:
                // productsBean is set in initView, so this relies on initView having run before
                // any click.
                OrderSubmitActivity.start(this, productsBean.getName());
                break;
        }
    }
}
