/*
 * Home screen whose onViewClicked routes taps by view id. Three product tiles open the detail
 * screen for the first three products from DataCenter. Six images switch the host MainActivity to
 * a category tab, two images per tab. The view is bound again on each onCreateView, and its layout
 * comes from getLayout.
 */
package com.fast.code.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fast.code.DataCenter;
import com.fast.code.activity.MainActivity;
import com.fast.code.activity.ProDetailActivity;
import com.galdelix.code.R;
import com.galdelix.code.base.BaseFragment;

public class HomeFragment extends BaseFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Each new view gets its own binding: FragmentTabHost re-creates the view when the tab
        // is shown again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The tile cases need getProducts() to hold at least three items; ids not listed here do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_11:
                ProDetailActivity.start(getContext(), DataCenter.getProducts().get(0));
                break;
            case R.id.rl_21:
                ProDetailActivity.start(getContext(), DataCenter.getProducts().get(1));
                break;
            case R.id.rl_22:
                ProDetailActivity.start(getContext(), DataCenter.getProducts().get(2));
                break;
            // The cast requires the host activity to be a MainActivity, otherwise a
            // ClassCastException is thrown.
            case R.id.img_three_01:
            case R.id.img_three_05:
                ((MainActivity) getActivity()).setCategoryTab(4);
                break;
            case R.id.img_three_02:
            case R.id.img_three_06:
                ((MainActivity) getActivity()).setCategoryTab(2);
                break;
            case R.id.img_three_03:
            case R.id.img_three_04:
                ((MainActivity) getActivity()).setCategoryTab(3);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Nothing to load: the screen's content comes from the layout, and taps read products only
     * when they happen.
     */
    @Override
    protected void initData(View rootView, Bundle savedInstanceState) {
    }

    private void getData() {
    }
}
