/*
 * Lists all products and lets the user narrow them with four tabs. Tapping a tab turns its label
 * to the highlight colour, resets the other labels to black, sets the adapter's category filter
 * and refreshes the whole list. The selected tab number lives in the static field category, which
 * outlives the fragment's view. currentTab replays that choice by clicking the matching tab once
 * the view exists, and tapping a product opens its detail screen.
 */
package com.fast.code.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fast.code.DataCenter;
import com.fast.code.activity.ProDetailActivity;
import com.fast.code.adapter.ProductListAdapter;
import com.fast.code.bean.ProductsBean;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;
import com.galdelix.code.base.RecyclerAdapter;
import com.galdelix.code.manager.LogManager;

import java.util.List;

public class CategoryFragment extends BaseFragment implements RecyclerAdapter.OnItemClickListener {
    RecyclerView recycleview;
    Unbinder unbinder;
    /**
     * Static, so it is shared by every instance and kept while the view is destroyed and
     * re-created. Values 1 to 4 select a tab; 0, the default, or any other value selects none and
     * leaves the list unfiltered.
     */
    public static int category;
    private ProductListAdapter productListAdapter;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    LinearLayout ll4;

    @Override
    protected int getLayout() {
        return R.layout.fragment_category;
    }

    /**
     * Builds the list with a fresh adapter on each call and fills it with every product.
     * onViewClicked uses productListAdapter, so this must have run before any tab is clicked.
     */
    @Override
    protected void initData(View rootView, Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(layoutManager);
        productListAdapter = new ProductListAdapter();
        productListAdapter.setOnItemClickListener(this);
        recycleview.setAdapter(productListAdapter);
        loadProducts();
    }

    private void loadProducts() {
        List<ProductsBean> products = DataCenter.getProducts();
        // Resets the filter so the first display shows every product, whatever tab was chosen
        // before.
        productListAdapter.setCategory(null);
        productListAdapter.updateData(products, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens before onViewCreated, so the tab views exist when currentTab clicks
        // them.
        unbinder = ButterKnife.bind(this, view);
        LogManager.e(getTag());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the stored tab: for example, a category of 3 clicks ll3, which filters the list
        // to "zt" products.
        currentTab();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // position indexes the full data list, because filtered rows are only hidden.
        ProductsBean item = productListAdapter.getItem(position);
        ProDetailActivity.start(getContext(), item);
    }

    public void currentTab() {
        // performClick goes through the bound click listener, so all selection logic stays in
        // onViewClicked.
        switch (category) {
            case 1:
                ll1.performClick();
                break;
            case 2:
                ll2.performClick();
                break;
            case 3:
                ll3.performClick();
                break;
            case 4:
                ll4.performClick();
                break;
        }
    }

    public void onViewClicked(View view) {
        // Reset first so that exactly one label ends up highlighted after the switch.
        clear();
        switch (view.getId()) {
            case R.id.ll_1:
                category = 1;
                tv1.setTextColor(0xffd54ba2);
                productListAdapter.setCategory(null);
                break;
            case R.id.ll_2:
                category = 2;
                tv2.setTextColor(0xffd54ba2);
                productListAdapter.setCategory("tz");
                break;
            case R.id.ll_3:
                category = 3;
                tv3.setTextColor(0xffd54ba2);
                productListAdapter.setCategory("zt");
                break;
            case R.id.ll_4:
                category = 4;
                tv4.setTextColor(0xffd54ba2);
                productListAdapter.setCategory("br");
                break;
        }
        // Rebinds every row, which reapplies the visibility filter in bindHolder.
        productListAdapter.notifyDataSetChanged();
    }

    public void clear() {
        tv1.setTextColor(Color.BLACK);
        tv2.setTextColor(Color.BLACK);
        tv3.setTextColor(Color.BLACK);
        tv4.setTextColor(Color.BLACK);
    }
}
