/*
 * Sets the coupons screen's layout and title; everything else on the screen comes from the layout.
 */
package com.fast.code.activity;

import com.galdelix.code.R;
import com.galdelix.code.base.BaseActivity;

/**
 * The user's coupons: the app hands out none, and the layout says so.
 */
public class CouponsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initView() {
        // The title goes into the title bar that the base screen provides.
        setTitle("优惠券");
    }
}
